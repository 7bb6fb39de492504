/*
 * Lets an object hand out a Task whose value is a Result.
 */
package app.parcel;

import tasks.Task;

public interface TaskSource {
  public Task<Result> getTask();
}
