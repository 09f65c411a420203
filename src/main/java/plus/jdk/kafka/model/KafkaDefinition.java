/*
 * Holds one topic definition with its KafkaClient annotation and queue bean; Lombok adds
 * accessors, equality, toString and an all-fields constructor.
 */
package plus.jdk.kafka.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;
import plus.jdk.kafka.annotation.KafkaClient;
import plus.jdk.kafka.global.IKafkaQueue;

/**
 * kafka 配置+实例
 */
@Data
@AllArgsConstructor
@ToString
public class KafkaDefinition {

    private KafkaTopicDefinition kafkaTopicDefinition;

    private KafkaClient kafkaClient;

    private IKafkaQueue<?, ?> beanInstance;

}
