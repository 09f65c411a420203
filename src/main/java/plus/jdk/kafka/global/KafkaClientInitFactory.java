package plus.jdk.kafka.global;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import plus.jdk.kafka.annotation.KafkaClient;
import plus.jdk.kafka.config.KafkaClientProperties;
import plus.jdk.kafka.model.KafkaDefinition;

import java.util.ArrayList;
import java.util.List;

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
                var definition = new KafkaDefinition(properties.getTopics().get(kafkaClient.value()), kafkaClient, queue);
                queue.setKafkaDefinition(definition);
                definitions.add(definition);
            }
        });
    }

    public void startConsumingServices() {
    }
}
