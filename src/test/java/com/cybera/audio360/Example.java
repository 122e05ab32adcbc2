/*
 * Runs as a test and drives the bindings end to end. It calls pmg.Start, starts a 44.1 kHz engine,
 * enqueues half a second of a 440 Hz stereo tone, plays it with volume and focus settings, and
 * waits until playback begins. It then marks end of stream, waits for the queue to stop, and
 * releases the queue, the engine and the settings in that order. Progress is printed rather than
 * asserted.
 */
package com.cybera.audio360;

import android.content.Context;
import com.alrezo.pmg;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Plays the host app's part: run with mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        pmg.Start(context);
        System.out.println(ShadowToast.shownToastCount() + " toasts shown: " + ShadowToast.getTextOfLatestToast());

        EngineInitSettings settings = new EngineInitSettings();
        // A buffer of 441 samples at 44100 Hz is 10 ms. A queue of 8820 frames per channel is 200
        // ms.
        settings.getAudioSettings().setSampleRate(44100);
        settings.getAudioSettings().setBufferSize(441);
        settings.getMemorySettings().setSpatQueueSizePerChannel(8820);
        AudioEngine engine = AudioEngine.create(settings, context);
        System.out.println("start: " + engine.start() + ", output latency: " + engine.getOutputLatencyMs() + " ms");

        SpatDecoderQueue queue = engine.createSpatDecoderQueue();
        // 22050 frames is 0.5 s at 44100 Hz.
        int frames = 22050;
        // The buffer uses native byte order so that putShort writes int16 in native order. It has
        // four bytes per frame for two channels.
        ByteBuffer tone = ByteBuffer.allocateDirect(frames * 4).order(ByteOrder.nativeOrder());
        for (int k = 0; k < frames; k++) {
            // This is a 440 Hz sine with a peak of 8000 out of the int16 limit of 32767. The same
            // sample goes to both channels.
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * k / 44100));
            tone.putShort(sample).putShort(sample);
        }
        // The flip rewinds the position to 0 and sets the limit at the end. Without it, the buffer
        // would show no remaining data.
        tone.flip();
        // The return value counts the frames actually taken, and the total is capped by the 8820
        // frames of room per channel.
        int enqueued = queue.enqueueDataInt16(tone, frames, ChannelMap.STEREO);
        System.out.println("enqueued " + enqueued + " of " + frames + " samples per channel");
        queue.setVolume(0.8f, 0);
        engine.setListenerRotation(new TBQuat(1, 0, 0, 0));
        queue.enableFocus(true, false);
        queue.setFocusProperties(0.5f, 0.5f);
        // The loop below spins until the first buffer is dequeued, so it waits forever if playback
        // never starts.
        System.out.println("play: " + queue.play());
        while (queue.getNumSamplesDequeuedPerChannel().signum() == 0) Thread.sleep(5);
        System.out.println(queue.getPlayState() + ": queue size " + queue.getQueueSize(ChannelMap.STEREO) + ", free space "
                + queue.getFreeSpaceInQueue(ChannelMap.STEREO) + ", dequeued " + queue.getNumSamplesDequeuedPerChannel());
        // Without end of stream the queue never reaches STOPPED, and the loop below would spin
        // forever.
        queue.setEndOfStream(true);
        while (queue.getPlayState() != PlayState.STOPPED) Thread.sleep(5);
        System.out.println(queue.getPlayState() + " after " + queue.getNumSamplesDequeuedPerChannel() + " samples per channel");

        // The queue is destroyed through the engine before the engine is deleted. The engine is
        // suspended before its delete, and the settings are deleted last.
        engine.destroySpatDecoderQueue(queue);
        System.out.println("suspend: " + engine.suspend());
        engine.delete();
        settings.delete();
    }
}
