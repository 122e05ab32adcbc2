/*
 * Runs the engine bindings under Robolectric. A fresh settings object and engine are built before
 * each test and released after it. The tests cover settings reaching the engine, per-map queue
 * capacity, draining during playback, end of stream, enum code conversion, and release rules.
 * Objects that have been deleted throw IllegalStateException when used again, and deleting twice
 * does not throw, so the @After step stays valid in tests that already deleted.
 */
package com.cybera.audio360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private EngineInitSettings settings;
    private AudioEngine engine;

    /**
     * The queue holds 500 frames per channel map. The buffer is 80 samples at 8000 Hz, which the
     * latency assertion turns into 10 ms.
     */
    @Before
    public void createEngine() {
        settings = new EngineInitSettings();
        settings.getAudioSettings().setSampleRate(8000);
        settings.getAudioSettings().setBufferSize(80);
        settings.getMemorySettings().setSpatQueueSizePerChannel(500);
        engine = AudioEngine.create(settings, context);
    }

    @After
    public void release() {
        engine.delete();
        settings.delete();
    }

    /**
     * Four bytes per frame means two int16 channels. The direct buffer is zero-filled, so it holds
     * silence.
     */
    private static ByteBuffer stereo(int frames) {
        return ByteBuffer.allocateDirect(frames * 4);
    }

    /**
     * Polls at most 1000 times, 10 ms apart, which is about 10 s. The final assert turns a timeout
     * into a failure instead of a hang.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 1000 && !done.getAsBoolean(); k++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void settingsReachTheEngineAndReleaseFreesThem() {
        // 1000 × 80 / 8000 = 10.0 ms, which shows the sample rate and buffer size reached the
        // engine.
        assertEquals(10.0, engine.getOutputLatencyMs(), 1e-9);
        assertEquals(EngineResult.OK, engine.start());
        assertEquals(EngineResult.OK, engine.suspend());
        engine.delete();
        assertThrows(IllegalStateException.class, engine::getOutputLatencyMs);
        settings.delete();
        assertThrows(IllegalStateException.class, settings::getAudioSettings);
    }

    @Test
    public void unworkableSettingsGiveNoEngine() {
        // A queue size of 0 makes create return null rather than an engine. @After then still
        // releases the engine built in @Before.
        settings.getMemorySettings().setSpatQueueSizePerChannel(0);
        assertNull(AudioEngine.create(settings, context));
    }

    @Test
    public void listenerTakesRotationAndPosition() {
        engine.setListenerRotation(new TBQuat(1, 0, 0, 0));
        assertEquals(EngineResult.OK, engine.enablePositionalTracking(true, new TBVector(1, 2, 3)));
        // A null rotation surfaces as NullPointerException, not as a native fault.
        assertThrows(NullPointerException.class, () -> engine.setListenerRotation(null));
    }

    @Test
    public void queueTakesWhatFitsAndFlushes() {
        SpatDecoderQueue queue = engine.createSpatDecoderQueue();
        // This first call asks for 300 frames and all of them fit in the 500-frame input.
        assertEquals(300, queue.enqueueDataInt16(stereo(300), 300, ChannelMap.STEREO));
        // Only 500 − 300 = 200 frames are left, so the call takes 200 of the 300.
        assertEquals(200, queue.enqueueDataInt16(stereo(300), 300, ChannelMap.STEREO));
        assertEquals(500, queue.getQueueSize(ChannelMap.STEREO));
        assertEquals(0, queue.getFreeSpaceInQueue(ChannelMap.STEREO));
        // Each channel map has its own input, so TBE_8_2 still has its full 500 frames free.
        assertEquals(500, queue.getFreeSpaceInQueue(ChannelMap.TBE_8_2));
        // The buffer holds 50 frames, but the call asks for only 10, so 10 are taken.
        assertEquals(10, queue.enqueueDataInt16(stereo(50), 10, ChannelMap.HEADLOCKED_STEREO));
        // A flush empties the inputs of every channel map at once.
        queue.flushQueue();
        assertEquals(0, queue.getQueueSize(ChannelMap.STEREO));
        assertEquals(0, queue.getQueueSize(ChannelMap.HEADLOCKED_STEREO));
        queue.setEndOfStream(true);
        assertTrue(queue.getEndOfStreamStatus());
        // Nothing has been dequeued because the engine was never started.
        assertEquals(BigInteger.ZERO, queue.getNumSamplesDequeuedPerChannel());
        engine.destroySpatDecoderQueue(queue);
        // Once the engine destroys a queue, any further call on that queue throws.
        assertThrows(IllegalStateException.class, queue::flushQueue);
    }

    @Test
    public void playingQueueDrainsThenStopsAtEndOfStream() throws InterruptedException {
        SpatDecoderQueue queue = engine.createSpatDecoderQueue();
        // A new queue starts out STOPPED.
        assertEquals(PlayState.STOPPED, queue.getPlayState());
        queue.enqueueDataInt16(stereo(400), 400, ChannelMap.STEREO);
        queue.setVolume(0.5f, 0);
        queue.enableFocus(true, false);
        queue.setFocusProperties(1, 0.5f);
        queue.setFocusOrientationQuat(new TBQuat(1, 0, 0, 0));
        // The engine must be started before the queue's play has any effect.
        engine.start();
        assertEquals(EngineResult.OK, queue.play());
        assertEquals(PlayState.PLAYING, queue.getPlayState());
        waitFor(() -> queue.getNumSamplesDequeuedPerChannel().signum() > 0);
        assertEquals(EngineResult.OK, queue.pause());
        assertEquals(PlayState.PAUSED, queue.getPlayState());
        BigInteger paused = queue.getNumSamplesDequeuedPerChannel();
        // Frames only move from the queue into the dequeued count, so the two always sum to the
        // 400 enqueued.
        assertEquals(400, paused.intValue() + queue.getQueueSize(ChannelMap.STEREO));
        // With end of stream set, play drains whatever remains and then the queue drops to STOPPED
        // by itself.
        queue.setEndOfStream(true);
        queue.play();
        waitFor(() -> queue.getPlayState() == PlayState.STOPPED);
        assertEquals(0, queue.getQueueSize(ChannelMap.STEREO));
        assertEquals(BigInteger.valueOf(400), queue.getNumSamplesDequeuedPerChannel());
    }

    @Test
    public void channelMapsCountTheirChannels() {
        // These assertions pin the channel counts for the first map, for a single-channel map, for
        // AMBIX_9_2, and for INVALID, which counts 0.
        assertEquals(10, Audio360.getNumChannelsForMap(ChannelMap.TBE_8_2));
        assertEquals(1, Audio360.getNumChannelsForMap(ChannelMap.TBE_CHANNEL3));
        assertEquals(11, Audio360.getNumChannelsForMap(ChannelMap.AMBIX_9_2));
        assertEquals(0, Audio360.getNumChannelsForMap(ChannelMap.INVALID));
    }

    @Test
    public void vectorsAndQuaternionsShowAndRelease() {
        TBVector v = new TBVector(1, 2, 3);
        TBQuat q = new TBQuat(4, 5, 6, 7);
        assertEquals("TBVector(x=1.0, y=2.0, z=3.0)", v.toString());
        assertEquals("TBQuat(w=4.0, x=5.0, y=6.0, z=7.0)", q.toString());
        v.delete();
        q.delete();
        assertThrows(IllegalStateException.class, q::toString);
    }

    @Test
    public void resultCodesAndStatesMapOrReject() {
        // The code -23 is found by the scan, and 0 maps to OK. The code 1 is not declared, so it
        // throws.
        assertEquals(EngineResult.INVALID_PARAM, EngineResult.swigToEnum(-23));
        assertEquals(EngineResult.OK, EngineResult.swigToEnum(0));
        assertThrows(IllegalArgumentException.class, () -> EngineResult.swigToEnum(1));
        // The code 2 takes the direct path to STOPPED, and the code 4 lies past the end and
        // throws.
        assertEquals(PlayState.STOPPED, PlayState.swigToEnum(2));
        assertThrows(IllegalArgumentException.class, () -> PlayState.swigToEnum(4));
    }

    @Test
    public void releaseFreesOnceAndNeverThroughANonOwner() {
        // The stand-in throws on a second free, and on use of a freed object.
        settings.getAudioSettings().delete();
        // Deleting the settings' own sub-objects does nothing, because the wrappers returned by
        // the getters do not own them. The next line can still set the sample rate.
        settings.getMemorySettings().delete();
        settings.getAudioSettings().setSampleRate(16000);
        TBVector v = new TBVector(0, 0, 0);
        // Each pair of deletes checks that the second call is skipped and does not free the object
        // again.
        v.delete();
        v.delete();
        engine.delete();
        engine.delete();
        settings.delete();
        settings.delete();
    }
}
