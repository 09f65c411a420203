package plus.jdk.kafka.common;

/**
 * Consume decider class
 */
public interface IConsumeDecider {

    /**
     * 是否放行
     */
    boolean consume();
}
