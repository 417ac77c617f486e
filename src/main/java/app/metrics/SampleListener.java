/*
 * Callback that receives each sample with its time in milliseconds.
 */
package app.metrics;

public abstract class SampleListener<T> {
    public abstract void onSample(long sampleTime, T value);
}
