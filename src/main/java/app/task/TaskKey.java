/*
 * Wraps a NetworkTask so keys compare and hash by a description string, letting tasks with equal
 * descriptions act as one key in sets or maps.
 */
package app.task;

import com.yandex.metrica.networktasks.api.NetworkTask;

public final class TaskKey {
  public final NetworkTask task;
  public final String taskKey;

  public TaskKey(NetworkTask task) {
    this.task = task;
    // Read once here, so later changes to the task leave the key as it was.
    this.taskKey = task.e.description();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && TaskKey.class == other.getClass()) {
      TaskKey key = (TaskKey) other;
      return this.taskKey.equals(key.taskKey);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.taskKey.hashCode();
  }
}
