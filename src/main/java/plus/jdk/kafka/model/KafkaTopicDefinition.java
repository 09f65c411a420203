/*
 * Holds one topic's name, broker list and consumer group.
 */
package plus.jdk.kafka.model;

import lombok.Data;

@Data
public class KafkaTopicDefinition {

    private String topic;

    private String brokers;

    private String group;
}
