/*
 * Hooks Kafka client setup into Spring's SmartLifecycle: the constructor builds a
 * KafkaClientInitFactory from the beans, properties and environment, start runs its definition
 * setup and then starts consuming services, and running becomes true only after both return. Stop
 * just clears the flag.
 */
package plus.jdk.kafka.global;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.SmartLifecycle;
import org.springframework.core.env.Environment;

import plus.jdk.kafka.config.KafkaClientProperties;

/**
 * <p>
 * kafka 生命周期管理类
 * </p>
 */
public class KafkaClientLifecycle implements SmartLifecycle {

    private static final Logger log = LoggerFactory.getLogger(KafkaClientLifecycle.class);

    private boolean running = false;

    private final KafkaClientInitFactory kafkaClientInitFactory;

    public KafkaClientLifecycle(BeanFactory beanFactory, ApplicationContext applicationContext, KafkaClientProperties properties, Environment environment) {
        kafkaClientInitFactory = new KafkaClientInitFactory(beanFactory, applicationContext, properties, environment);
    }

    @Override
    @SneakyThrows
    public void start() {
        // Definitions are set up before consuming starts; @SneakyThrows lets a checked exception
        // from either call leave start with running still false.
        kafkaClientInitFactory.initializationDefinition();
        kafkaClientInitFactory.startConsumingServices();
        this.running = true;
    }

    @Override
    public void stop() {
        this.running = false;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }
}
