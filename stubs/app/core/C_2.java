// Stand-in for the SDK's location-picker fragment (obfuscated): the last location (V0), its LatLng (U0) and its
// Play services client (a1).
package app.core;

import android.location.Location;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class C_2 extends Fragment {
    public Location V0;
    public LatLng U0;
    public final Client a1 = new Client();
    public int moves;

    // Moves the map to U0.
    public void E0() {
        moves++;
    }

    /** Stand-in for GoogleApiClientImpl: its lock, pending calls, connection and listeners. */
    public static class Client {
        public final Lock d = new ReentrantLock();
        public final Collection<Object> o = new ArrayList<>();
        public final Stopper O = new Stopper();
        public final Listeners L = new Listeners();
        public final Manager e = new Manager();
        public z6.L_2 f;

        // Drops the connection.
        public void g() {
            f = null;
        }
    }

    public static class Stopper {
        public boolean stopped;

        public void a() {
            stopped = true;
        }
    }

    public static class Listeners {
        public final Set<Object> d = new HashSet<>();
    }

    public static class Manager {
        public boolean e = true;
        public final AtomicInteger f = new AtomicInteger();
    }
}
