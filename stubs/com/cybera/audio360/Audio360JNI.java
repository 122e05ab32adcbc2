/*
 * Stand-in for the native engine's JNI bridge, which can't be had here. Plain Java: it keeps each
 * object in a table keyed by the pointer it hands out (never 0), and plays the queues of a started
 * engine to a silent device, a daemon timer that takes bufferSize samples per channel each time a
 * buffer's worth of time has passed.
 */
package com.cybera.audio360;

import android.content.res.AssetManager;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps every object it hands out in one static map keyed by a counter-made pointer, so settings,
 * engines, queues, vectors and quaternions are plain Java objects looked up through get, and a
 * zero or freed pointer throws. An engine copies its audio and memory settings when created, and
 * start schedules a daemon Timer whose pull runs under the same class lock as every setter. Each
 * pull drops up to bufferSize frames from each input of each playing queue, adds the largest count
 * to dequeued, and stops the queue once end of stream is set and its inputs are empty. Enqueue
 * cuts native-order int16 data into per-map deques of frames, each capped at the queue size.
 * Rotation, position, volume and focus values are only stored: nothing here reads them back, and
 * no sound is rendered.
 */
public class Audio360JNI {
    private static final int OK = 0, PLAYING = 0, PAUSED = 1, STOPPED = 2;
    /** Channel count of each channel map, by its index in ChannelMap. */
    private static final int[] CHANNELS = {10, 8, 8, 6, 6, 4, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 1, 1, 4, 9, 11, 16, 18, 2, 0};

    private static final Map<Long, Object> live = new HashMap<>();
    private static long next = 0;

    private static class Audio { float sampleRate = 48000; int bufferSize = 1024; }
    private static class Memory { int queueSize = 4096; }
    private static class Init { final long audio = put(new Audio()), memory = put(new Memory()); }

    private static class Engine {
        final float sampleRate;
        final int bufferSize, queueSize;
        final Map<Long, Queue> queues = new HashMap<>();
        Timer device;
        float[] rotation, position;
        boolean tracking;

        Engine(Audio audio, Memory memory) {
            sampleRate = audio.sampleRate;
            bufferSize = audio.bufferSize;
            queueSize = memory.queueSize;
        }
    }

    private static class Queue {
        final int size;
        /** One input per channel map index, each a queue of sample frames. */
        final Map<Integer, ArrayDeque<short[]>> inputs = new HashMap<>();
        int state = STOPPED;
        boolean endOfStream, focus, focusToListener;
        long dequeued;
        float volume, lerp, radius, strength;
        float[] focusOrientation;

        Queue(int size) { this.size = size; }

        ArrayDeque<short[]> input(int map) { return inputs.computeIfAbsent(map, k -> new ArrayDeque<>()); }
    }

    private static long put(Object o) {
        live.put(++next, o);
        return next;
    }

    /** The object behind a pointer; 0 or a freed pointer is a fault. */
    private static <T> T get(long p, Class<T> type) {
        Object o = live.get(p);
        if (o == null) throw new IllegalStateException("pointer " + p + " is not live");
        return type.cast(o);
    }

    /** An object argument, where 0 stands for a null reference. */
    private static <T> T arg(long p, Class<T> type) {
        if (p == 0) throw new NullPointerException(type.getSimpleName() + " reference is null");
        return get(p, type);
    }

    private static void free(long p, Class<?> type) {
        get(p, type);
        live.remove(p);
    }

    public static synchronized long new_EngineInitSettings() { return put(new Init()); }

    public static synchronized long EngineInitSettings_audioSettings_get(long p, EngineInitSettings o) { return get(p, Init.class).audio; }

    public static synchronized long EngineInitSettings_memorySettings_get(long p, EngineInitSettings o) { return get(p, Init.class).memory; }

    public static synchronized void delete_EngineInitSettings(long p) {
        Init init = get(p, Init.class);
        live.remove(init.audio);
        live.remove(init.memory);
        live.remove(p);
    }

    public static synchronized void AudioSettings_sampleRate_set(long p, AudioSettings o, float sampleRate) { get(p, Audio.class).sampleRate = sampleRate; }

    public static synchronized void AudioSettings_bufferSize_set(long p, AudioSettings o, int bufferSize) { get(p, Audio.class).bufferSize = bufferSize; }

    public static synchronized void delete_AudioSettings(long p) { free(p, Audio.class); }

    public static synchronized void MemorySettings_spatQueueSizePerChannel_set(long p, MemorySettings o, int size) { get(p, Memory.class).queueSize = size; }

    public static synchronized void delete_MemorySettings(long p) { free(p, Memory.class); }

    /** Copies the settings; 0 when they can't work. The assets aren't needed. */
    public static synchronized long AudioEngine_create__SWIG_0(long settings, EngineInitSettings o, AssetManager assets) {
        Init init = arg(settings, Init.class);
        Engine engine = new Engine(get(init.audio, Audio.class), get(init.memory, Memory.class));
        return engine.sampleRate > 0 && engine.bufferSize > 0 && engine.queueSize > 0 ? put(engine) : 0;
    }

    public static synchronized int AudioEngine_start(long p, AudioEngine o) {
        Engine engine = get(p, Engine.class);
        if (engine.device == null) {
            long period = Math.max(1, Math.round(1000 * engine.bufferSize / engine.sampleRate));
            engine.device = new Timer(true);
            engine.device.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() { pull(engine); }
            }, period, period);
        }
        return OK;
    }

    /** One device callback: takes up to bufferSize samples per channel from each input of every playing queue. */
    private static synchronized void pull(Engine engine) {
        for (Queue queue : engine.queues.values()) {
            if (queue.state != PLAYING) continue;
            int taken = 0;
            boolean dry = true;
            for (ArrayDeque<short[]> input : queue.inputs.values()) {
                int n = Math.min(engine.bufferSize, input.size());
                for (int k = 0; k < n; k++) input.poll();
                taken = Math.max(taken, n);
                dry &= input.isEmpty();
            }
            queue.dequeued += taken;
            if (queue.endOfStream && dry) queue.state = STOPPED;
        }
    }

    public static synchronized int AudioEngine_suspend(long p, AudioEngine o) {
        Engine engine = get(p, Engine.class);
        if (engine.device != null) engine.device.cancel();
        engine.device = null;
        return OK;
    }

    public static synchronized double AudioEngine_getOutputLatencyMs(long p, AudioEngine o) {
        Engine engine = get(p, Engine.class);
        return 1000.0 * engine.bufferSize / engine.sampleRate;
    }

    public static synchronized void AudioEngine_setListenerRotation__SWIG_1(long p, AudioEngine o, long q, TBQuat quat) {
        get(p, Engine.class).rotation = arg(q, float[].class).clone();
    }

    public static synchronized int AudioEngine_enablePositionalTracking(long p, AudioEngine o, boolean enable, long v, TBVector position) {
        Engine engine = get(p, Engine.class);
        engine.position = arg(v, float[].class).clone();
        engine.tracking = enable;
        return OK;
    }

    public static synchronized long AudioEngine_createSpatDecoderQueue(long p, AudioEngine o) {
        Engine engine = get(p, Engine.class);
        Queue queue = new Queue(engine.queueSize);
        long q = put(queue);
        engine.queues.put(q, queue);
        return q;
    }

    public static synchronized void AudioEngine_destroySpatDecoderQueue(long p, AudioEngine o, long q, SpatDecoderQueue queue) {
        Engine engine = get(p, Engine.class);
        arg(q, Queue.class);
        engine.queues.remove(q);
        live.remove(q);
    }

    public static synchronized void delete_AudioEngine(long p) {
        AudioEngine_suspend(p, null);
        get(p, Engine.class).queues.keySet().forEach(live::remove);
        live.remove(p);
    }

    public static long Object3D_SWIGUpcast(long p) { return p; }

    public static long SpatDecoderInterface_SWIGUpcast(long p) { return p; }

    public static long SpatDecoderQueue_SWIGUpcast(long p) { return p; }

    public static synchronized int SpatDecoderInterface_play(long p, SpatDecoderInterface o) {
        get(p, Queue.class).state = PLAYING;
        return OK;
    }

    public static synchronized int SpatDecoderInterface_pause(long p, SpatDecoderInterface o) {
        get(p, Queue.class).state = PAUSED;
        return OK;
    }

    public static synchronized int SpatDecoderInterface_getPlayState(long p, SpatDecoderInterface o) { return get(p, Queue.class).state; }

    public static synchronized void SpatDecoderInterface_setVolume__SWIG_1(long p, SpatDecoderInterface o, float gain, float lerp) {
        Queue queue = get(p, Queue.class);
        queue.volume = gain;
        queue.lerp = lerp;
    }

    public static synchronized void SpatDecoderInterface_enableFocus(long p, SpatDecoderInterface o, boolean adaptToListener, boolean setOrientationToListener) {
        Queue queue = get(p, Queue.class);
        queue.focus = adaptToListener;
        queue.focusToListener = setOrientationToListener;
    }

    public static synchronized void SpatDecoderInterface_setFocusProperties(long p, SpatDecoderInterface o, float radius, float strength) {
        Queue queue = get(p, Queue.class);
        queue.radius = radius;
        queue.strength = strength;
    }

    public static synchronized void SpatDecoderInterface_setFocusOrientationQuat(long p, SpatDecoderInterface o, long q, TBQuat orientation) {
        get(p, Queue.class).focusOrientation = arg(q, float[].class).clone();
    }

    /** Takes as many int16 samples per channel (native order) as the buffer holds, the call asks and the input has room for. */
    public static synchronized int SpatDecoderQueue_enqueueDataInt16(long p, SpatDecoderQueue o, ByteBuffer data, int numSamplesPerChannel, int map) {
        Queue queue = get(p, Queue.class);
        int channels = CHANNELS[map];
        ArrayDeque<short[]> input = queue.input(map);
        ShortBuffer in = data.duplicate().order(ByteOrder.nativeOrder()).asShortBuffer();
        int n = Math.min(numSamplesPerChannel, queue.size - input.size());
        n = Math.min(n, channels == 0 ? 0 : in.remaining() / channels);
        for (int k = 0; k < n; k++) {
            short[] frame = new short[channels];
            in.get(frame);
            input.add(frame);
        }
        return n;
    }

    public static synchronized int SpatDecoderQueue_getQueueSize(long p, SpatDecoderQueue o, int map) { return get(p, Queue.class).input(map).size(); }

    public static synchronized int SpatDecoderQueue_getFreeSpaceInQueue(long p, SpatDecoderQueue o, int map) {
        Queue queue = get(p, Queue.class);
        return queue.size - queue.input(map).size();
    }

    public static synchronized void SpatDecoderQueue_flushQueue(long p, SpatDecoderQueue o) { get(p, Queue.class).inputs.clear(); }

    public static synchronized void SpatDecoderQueue_setEndOfStream(long p, SpatDecoderQueue o, boolean endOfStream) { get(p, Queue.class).endOfStream = endOfStream; }

    public static synchronized boolean SpatDecoderQueue_getEndOfStreamStatus(long p, SpatDecoderQueue o) { return get(p, Queue.class).endOfStream; }

    public static synchronized BigInteger SpatDecoderQueue_getNumSamplesDequeuedPerChannel(long p, SpatDecoderQueue o) {
        return BigInteger.valueOf(get(p, Queue.class).dequeued);
    }

    public static int getNumChannelsForMap(int map) { return CHANNELS[map]; }

    public static synchronized long new_TBVector__SWIG_1(float x, float y, float z) { return put(new float[] {x, y, z}); }

    public static synchronized String TBVector_toString__SWIG_1(long p, TBVector o) {
        float[] v = get(p, float[].class);
        return "TBVector(x=" + v[0] + ", y=" + v[1] + ", z=" + v[2] + ")";
    }

    public static synchronized void delete_TBVector(long p) { free(p, float[].class); }

    public static synchronized long new_TBQuat__SWIG_1(float w, float x, float y, float z) { return put(new float[] {w, x, y, z}); }

    public static synchronized String TBQuat_toString__SWIG_1(long p, TBQuat o) {
        float[] q = get(p, float[].class);
        return "TBQuat(w=" + q[0] + ", x=" + q[1] + ", y=" + q[2] + ", z=" + q[3] + ")";
    }

    public static synchronized void delete_TBQuat(long p) { free(p, float[].class); }
}
