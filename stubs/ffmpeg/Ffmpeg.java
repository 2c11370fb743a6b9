// Replacement for the ffmpeg wrapper library's runner, whose ffmpeg program is built for Android
// devices: runs the machine's ffmpeg program off the main thread and reports to the handler on the
// main thread.
package ffmpeg;

import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts ffmpeg from the machine's path on a new thread, then posts onStart, each output line to
 * onProgress, onSuccess or onFailure with all the output, and finally onFinish to the main thread.
 */
public class Ffmpeg {

    /** Runs ffmpeg with these arguments. */
    public static void execute(String[] arguments, ExecuteBinaryResponseHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(handler::onStart);
        new Thread(() -> {
            List<String> command = new ArrayList<>(Arrays.asList(arguments));
            command.add(0, "ffmpeg");
            StringBuilder output = new StringBuilder();
            int exitCode;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line).append('\n');
                    String progress = line;
                    main.post(() -> handler.onProgress(progress));
                }
                exitCode = process.waitFor();
            } catch (IOException | InterruptedException e) {
                output.append(e);
                exitCode = -1;
            }
            boolean success = exitCode == 0;
            main.post(() -> {
                if (success) {
                    handler.onSuccess(output.toString());
                } else {
                    handler.onFailure(output.toString());
                }
                handler.onFinish();
            });
        }).start();
    }
}
