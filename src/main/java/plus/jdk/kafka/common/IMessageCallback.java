package plus.jdk.kafka.common;

import org.apache.kafka.clients.producer.RecordMetadata;

/**
 * Message callback class
 */
public interface IMessageCallback<T> {

    /**
     * 服务发送响应
     */
    void onCompletion(T data, RecordMetadata recordMetadata, Exception e);
}
