/*
 * Base for beans publishing to and consuming from one configured topic; the init factory injects
 * the definition send reads, and consumer threads feed each record value to onMessage.
 */
package plus.jdk.kafka.global;

import lombok.Setter;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import plus.jdk.kafka.common.IMessageCallback;
import plus.jdk.kafka.model.KafkaDefinition;

import java.util.List;
import java.util.Map;

@Setter
public abstract class IKafkaQueue<K, V> {

    private KafkaDefinition kafkaDefinition;

    public void send(List<V> messages, IMessageCallback<V> callback) {
        var definition = kafkaDefinition.getKafkaTopicDefinition();
        // Closing the per-call producer waits for queued sends, so callbacks fire before send
        // returns.
        try (var producer = new KafkaProducer<K, V>(Map.of("bootstrap.servers", definition.getBrokers(), "key.serializer", StringSerializer.class, "value.serializer", StringSerializer.class))) {
            for (V message : messages) {
                // Records carry no key.
                producer.send(new ProducerRecord<>(definition.getTopic(), message), (metadata, e) -> callback.onCompletion(message, metadata, e));
            }
        }
    }

    protected void onMessage(V data) {
    }
}
