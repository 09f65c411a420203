/*
 * Links each KafkaClient-annotated IKafkaQueue bean to its configured topic, then starts one
 * polling consumer thread per link its decider allows. initializationDefinition fills the shared
 * definitions list and injects each queue's definition, so it must run before
 * startConsumingServices, which otherwise starts nothing.
 */
package plus.jdk.kafka.global;

import lombok.RequiredArgsConstructor;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import plus.jdk.kafka.annotation.KafkaClient;
import plus.jdk.kafka.config.KafkaClientProperties;
import plus.jdk.kafka.model.KafkaDefinition;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RequiredArgsConstructor
public class KafkaClientInitFactory {

    private final BeanFactory beanFactory;

    private final ApplicationContext applicationContext;

    private final KafkaClientProperties properties;

    private final Environment environment;

    private final List<KafkaDefinition> definitions = new ArrayList<>();

    public void initializationDefinition() {
        applicationContext.getBeansOfType(IKafkaQueue.class).forEach((name, queue) -> {
            var kafkaClient = applicationContext.findAnnotationOnBean(name, KafkaClient.class);
            if (kafkaClient != null) {
                // The annotation value keys the topics map; an unknown key yields a null topic
                // definition.
                var definition = new KafkaDefinition(properties.getTopics().get(kafkaClient.value()), kafkaClient, queue);
                queue.setKafkaDefinition(definition);
                definitions.add(definition);
            }
        });
    }

    public void startConsumingServices() {
        for (KafkaDefinition definition : definitions) {
            // The decider class is fetched as a bean, so it must be registered in the context.
            if (beanFactory.getBean(definition.getKafkaClient().decider()).consume()) {
                var topic = definition.getKafkaTopicDefinition();
                IKafkaQueue queue = definition.getBeanInstance();
                new Thread(() -> {
                    // Consumers sharing the configured group split the topic's partitions between
                    // them.
                    var consumer = new KafkaConsumer<>(Map.of("bootstrap.servers", topic.getBrokers(), "group.id", topic.getGroup()), new StringDeserializer(), new StringDeserializer());
                    consumer.subscribe(List.of(topic.getTopic()));
                    while (true) {
                        // Polls up to one second at a time and calls onMessage on this thread for
                        // each record; the loop has no exit.
                        consumer.poll(Duration.ofSeconds(1)).forEach(record -> queue.onMessage(record.value()));
                    }
                }).start();
            }
        }
    }
}
