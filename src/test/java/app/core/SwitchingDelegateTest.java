/*
 * Tests build a SwitchingDelegate from an int and usually one captured object, call one method and
 * assert on what it changed. The cases are unrelated: ranked state, selection handle mode,
 * fingerprint help text, callback results, an error sink, rope balancing, crypto provider choice,
 * Glide loader factories, stream encoding, fragment result routing, supertype neighbours and a
 * location fix. The only state shared across tests is the Security provider list, which one test
 * changes and restores in a finally block.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.biometric.FingerprintDialogFragment;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import E1.F_2;
import E1.b_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SwitchingDelegateTest {
    @Test
    public void stateMovesOnlyToAHigherRankUntilItEnds() {
        SwitchingDelegate holder = new SwitchingDelegate(3);
        holder.setState(new b_2(2));
        // A lower value arriving after 2 is ignored, so the state still reports 2.
        holder.setState(new b_2(1));
        assertEquals(2, holder.getState().a);
        holder.setState(new F_2(5));
        // Once the F_2 state is in place, even a b_2 with a higher value does not replace it.
        holder.setState(new b_2(9));
        assertTrue(holder.getState() instanceof F_2);
    }

    @Test
    public void aCollapsedSelectionPutsTheHandleInCursorMode() {
        I.N_2 manager = new I.N_2();
        // Packs 2 into the upper 32 bits and 5 into the lower 32 bits, so the two halves differ.
        manager.range = 2L << 32 | 5;
        SwitchingDelegate selection = new SwitchingDelegate(0, manager);
        selection.updateSelectionMode(new I0.z_2(), 4, false, new SelectionAdjustment());
        assertEquals(HandleState.Selection, manager.handleState);
        // The same call with the third argument set to true moves the handle to Cursor, while
        // false left it in Selection.
        selection.updateSelectionMode(new I0.z_2(), 4, true, new SelectionAdjustment());
        assertEquals(HandleState.Cursor, manager.handleState);
    }

    @Test
    public void fingerprintHelpShowsForTwoSeconds() {
        FingerprintDialogFragment dialog = new FingerprintDialogFragment();
        dialog.mHelpMessageView = new TextView(RuntimeEnvironment.getApplication());
        // The message shows at once; clearing it is left to the main looper.
        new SwitchingDelegate(26, dialog).onChanged("Try again");
        assertEquals("Try again", dialog.mHelpMessageView.getText().toString());
        // Advancing the main looper by 2000 ms runs the pending clear, which leaves empty text.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals("", dialog.mHelpMessageView.getText().toString());
    }

    @Test
    public void iceCandidateResultsResumeTheCall() {
        List<Object> results = new ArrayList<>();
        // The method reference appends each callback's outcome, so results keep the order of the
        // calls.
        SwitchingDelegate observer = new SwitchingDelegate(0, (Ed.e_2) results::add);
        observer.onAddSuccess();
        observer.onAddFailure(null);
        // The first result carries Unit as its value. The second carries an exception with an
        // empty message, even though the failure argument was null.
        assertSame(kotlin.Unit.INSTANCE, ((Eb.f) results.get(0)).value);
        assertEquals("", ((Eb.e_2) results.get(1)).exception.getMessage());
    }

    @Test
    public void errorsReachTheirSink() {
        Oa.M0_2 sink = new Oa.M0_2();
        // Code 404 and the message reach the sink unchanged.
        new SwitchingDelegate(0, sink).b0(404, "missing", null);
        assertEquals("missing 404", sink.message + " " + sink.code);
    }

    /**
     * A one-byte ByteString whose balance flag is fixed by the caller, used as a rope leaf.
     */
    private static ByteString leaf(boolean balanced) {
        return new ByteString() {
            public int size() {
                return 1;
            }

            public boolean isBalanced() {
                return balanced;
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void balancingARopeJoinsItsShortPiecesInOrder() {
        ByteString first = leaf(true);
        SwitchingDelegate balancer = new SwitchingDelegate(0);
        // A right-leaning rope of four one-byte leaves. Balancing leaves one 4-byte piece on the
        // delegate's stack, and its left child is still the first leaf, so order is kept.
        balancer.balance(new RopeByteString(first, new RopeByteString(leaf(true), new RopeByteString(leaf(true), leaf(true)))));
        Stack<ByteString> pieces = (Stack<ByteString>) balancer.target;
        assertEquals(1, pieces.size());
        assertEquals(4, pieces.peek().size());
        assertSame(first, ((RopeByteString) pieces.peek()).left);
        // A leaf that reports itself unbalanced is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> balancer.balance(leaf(false)));
    }

    @Test
    public void cryptoEnginesComeFromThePreferredProvider() throws Exception {
        // Registering a provider under this name lets the lookup prefer it. The finally block
        // removes it, so later tests see the original provider list.
        Security.addProvider(new Provider("GmsCore_OpenSSL", "1", "test") { });
        try {
            // Echoes the algorithm and the name of the provider it was given, so the result shows
            // which provider was chosen.
            EngineWrapper engines = (algorithm, provider) -> algorithm + "@" + (provider == null ? null : provider.getName());
            assertEquals("AES@GmsCore_OpenSSL", new SwitchingDelegate(0, engines).getInstance("AES"));
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
        }
    }

    @Test
    public void glideLoaderFactoriesBuildTheirLoaders() {
        SwitchingDelegate byKind = new SwitchingDelegate(19);
        // The built loader's helper is the same object as the delegate's target.
        assertSame(byKind.target, ((V5.c_2) byKind.build(new MultiModelLoaderFactory())).helper);
        ModelLoader uriLoader = new ModelLoader() { };
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The factory answers only for Uri to InputStream. The resource loader therefore gets
        // uriLoader only if it asks for exactly that pair.
        ResourceLoader loader = (ResourceLoader) new SwitchingDelegate(0, resources).build(new MultiModelLoaderFactory() {
            @Override
            public ModelLoader build(Class<?> model, Class<?> data) {
                return model == Uri.class && data == InputStream.class ? uriLoader : null;
            }
        });
        assertSame(uriLoader, loader.uriLoader);
    }

    @Test
    public void streamsAreEncodedIntoTheCacheFileWithAPooledBuffer() throws Exception {
        List<Object> returned = new ArrayList<>();
        ArrayPool pool = new ArrayPool() {
            // Hands out fresh arrays and records every array given back.
            public Object get(int size, Class<?> arrayClass) {
                return new byte[size];
            }

            public void put(Object array) {
                returned.add(array);
            }
        };
        File file = File.createTempFile("cache", null);
        assertTrue(new SwitchingDelegate(0, pool).encode(new ByteArrayInputStream("card".getBytes()), file, null));
        assertEquals("card", new String(Files.readAllBytes(file.toPath())));
        // Exactly one buffer goes back to the pool after encoding.
        assertEquals(1, returned.size());
    }

    @Test
    public void activityResultsReachTheFragmentThatAsked() throws Exception {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        int[] got = new int[2];
        Fragment fragment = new Fragment() {
            @Override
            public void J(int requestCode, int resultCode, Intent data) {
                got[0] = requestCode;
                got[1] = resultCode;
            }
        };
        // A committed back stack record adds the fragment to the manager, so the manager can find
        // it by its who value.
        androidx.fragment.app.BackStackRecord add = new androidx.fragment.app.BackStackRecord(manager);
        add.doAddOp(0, fragment, null, 1);
        add.commitInternal(false);
        Field who = Fragment.class.getDeclaredField("who");
        who.setAccessible(true);
        // who is private and is read by reflection. Request code 7 is recorded against it in
        // mLaunchedFragments.
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo((String) who.get(fragment), 7));
        // The result reaches the fragment recorded in mLaunchedFragments with request code 7, and
        // J receives that code together with RESULT_OK.
        new SwitchingDelegate(0, manager).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
        assertArrayEquals(new int[] {7, Activity.RESULT_OK}, got);
    }

    /**
     * A supertype constructor that returns a fixed collection and classifier.
     */
    private static Re.y_2.Ctor ctor(Collection<?> supertypes, be.i classifier) {
        return new Re.y_2.Ctor() {
            public Collection<?> h() {
                return supertypes;
            }

            public be.i g() {
                return classifier;
            }
        };
    }

    /**
     * A type with no supertypes whose constructor reports the given classifier.
     */
    private static Re.y_2 typeOf(be.i classifier) {
        return new Re.y_2() {
            public Re.y_2.Ctor F() {
                return ctor(List.of(), classifier);
            }
        };
    }

    /**
     * A descriptor that is its own classifier and lists the given types as supertypes.
     */
    private static be.f classOf(Re.y_2... supertypes) {
        return new be.f() {
            public be.i a() {
                return this;
            }

            public Re.y_2.Ctor q() {
                return ctor(List.of(supertypes), this);
            }
        };
    }

    @Test
    public void dfsNeighboursAreTheMappedSupertypes() {
        be.f parent = classOf(), unmapped = classOf();
        oe.i node = new oe.i();
        // Only parent maps to a node; every other descriptor maps to null.
        ae.p_2 owner = descriptor -> descriptor == parent ? node : null;
        // The three supertypes are parent, one unmapped and one with a null classifier. Only
        // parent's node comes back as a neighbour.
        assertEquals(List.of(node), new SwitchingDelegate(0, owner).getNeighbors(classOf(typeOf(parent), typeOf(unmapped), typeOf(null))));
    }

    @Test
    public void aLocationFixMovesTheMapAndReleasesTheClient() {
        Location fix = new Location("gps");
        fix.setLatitude(19.07);
        fix.setLongitude(72.87);
        C_2 map = new C_2();
        boolean[] disconnected = {false};
        // The flag flips only if the lambda stored in map.a1.f is invoked.
        map.a1.f = () -> disconnected[0] = true;
        com.google.android.gms.common.api.internal.BasePendingResult<Object> call = new L6.a_2() { };
        map.a1.o.add(call);
        // The fix is applied through a second delegate that wraps the map.
        new SwitchingDelegate(0, fix).b(new SwitchingDelegate(0, map));
        // U0 takes the fix's longitude of 72.87, and the map counts exactly one move.
        assertEquals(72.87, map.U0.longitude, 0);
        assertEquals(1, map.moves);
        // The stored lambda ran, the call added to map.a1.o is marked failed, that list is emptied
        // and map.a1.f is set back to null.
        assertTrue(disconnected[0] && call.failed && map.a1.o.isEmpty() && map.a1.f == null);
    }
}
