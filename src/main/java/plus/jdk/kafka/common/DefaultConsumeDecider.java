package plus.jdk.kafka.common;

/**
 * Default consume decider class
 */
public class DefaultConsumeDecider implements IConsumeDecider {

    /**
     * 默认返回 false
     */
    @Override
    public boolean consume() {
        // Always false, so by default consumption is never let through.
        return false;
    }
}
