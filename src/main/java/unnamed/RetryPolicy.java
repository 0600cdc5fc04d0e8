/*
 * Decides, from an exception or from response data, whether to retry.
 */
package unnamed;

public interface RetryPolicy {
    boolean shouldRetry(Exception e);

    boolean shouldRetryResponse(ResponseData responseData);
}
