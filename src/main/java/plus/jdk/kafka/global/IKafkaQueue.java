package plus.jdk.kafka.global;

import lombok.Setter;
import plus.jdk.kafka.model.KafkaDefinition;

@Setter
public abstract class IKafkaQueue<K, V> {

    private KafkaDefinition kafkaDefinition;
}
