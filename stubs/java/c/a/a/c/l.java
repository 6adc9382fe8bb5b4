package c.a.a.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the OpenVPN client library's VPN status, written for this project: the state of the
 * one tunnel, told to the listeners that the app registers.
 */
public class l {
    public interface StateListener {
        void updateState(String state);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out);
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static String state = "NOPROCESS";

    /** Whether the VPN is active, that is connected. */
    public static boolean d() {
        return "CONNECTED".equals(state);
    }

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateState(String newState) {
        state = newState;
        for (StateListener listener : stateListeners) {
            listener.updateState(newState);
        }
    }

    public static void updateByteCount(long in, long out) {
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out);
        }
    }
}
