// Replacement for the ffmpeg wrapper library: what a run of ffmpeg reports, on the main thread.
package ffmpeg;

public abstract class FfmpegResponseHandler {
    public abstract void onStart();

    /** One line that ffmpeg printed. */
    public abstract void onProgress(String line);

    /** ffmpeg exited with an error; all that it printed. */
    public abstract void onFailure(String output);

    /** ffmpeg exited with 0; all that it printed. */
    public abstract void onSuccess(String output);

    public abstract void onFinish();
}
