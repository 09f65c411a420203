/*
 * Runtime annotation tying an IKafkaQueue bean to a configured topic key; its decider bean decides
 * whether consumption starts.
 */
package plus.jdk.kafka.annotation;

import plus.jdk.kafka.common.DefaultConsumeDecider;
import plus.jdk.kafka.common.IConsumeDecider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KafkaClient {

    String value();

    Class<? extends IConsumeDecider> decider() default DefaultConsumeDecider.class;
}
