/*
 * Binds settings under plus.jdk.kafka; topics maps each KafkaClient value to its topic, broker and
 * group settings.
 */
package plus.jdk.kafka.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import plus.jdk.kafka.model.KafkaTopicDefinition;

import java.util.Map;

@Data
@ConfigurationProperties("plus.jdk.kafka")
public class KafkaClientProperties {

    private Map<String, KafkaTopicDefinition> topics;
}
