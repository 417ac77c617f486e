package download.task;

public interface TaskStateListener {
    /**
     * onStarted and onFinished return a boolean to the caller. onChanged returns nothing.
     */
    boolean onStarted(BaseTask.RunningTask task);
    boolean onFinished(BaseTask.RunningTask task);
    void onChanged(BaseTask.RunningTask task);

}
