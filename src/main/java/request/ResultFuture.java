/*
 * A Future that can also be handed a ResultRequest and a TaskExecutor.
 */
package request;

import tasks.ResultRequest;

import java.util.concurrent.Future;

import executor.TaskExecutor;

public interface ResultFuture extends Future {
    void submitRequest(ResultRequest resultRequest, TaskExecutor taskExecutor);
}
