/*
 * Tests for the asset pack code, from how AssetPackHelper builds and shares its provider graph,
 * through byte- and file-level helpers and status rules, to how the service client's notify tasks
 * complete a TaskSource or only log. Test files come from file(), which writes temp files. Static
 * state such as AssetPackHelper.instance is reset by the test that depends on it, and the failure
 * test swaps in its own service on a fresh client.
 */
package app.oblanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import app.common.CachingProvider;
import app.common.DelegateProvider;
import app.tasks.TaskSource;
import app.util.Requirements;
import assetservice.AssetModuleService;
import assetservice.AssetModuleServiceCallback;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetPackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the string's bytes in the platform charset to a temp file that is removed when the
     * JVM exits. An empty string gives a zero-length file, which the stream test uses as an empty
     * input.
     */
    private File file(String content) throws Exception {
        File f = File.createTempFile("pack", null);
        f.deleteOnExit();
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /**
     * Checks that the helper caches one component, that it is bound to the given Application, and
     * that its providers are wired and can each produce a value.
     */
    @Test
    public void getInstanceSharesOneComponentWithItsDelegatesSet() {
        // Clearing the static instance forces getInstance to build a fresh component, which the
        // second call must then return unchanged.
        AssetPackHelper.instance = null;
        AssetPackComponent component = AssetPackHelper.getInstance(app);
        assertSame(component, AssetPackHelper.getInstance(app));
        assertSame(app, component.localTestingModule.context);
        // Non-null delegate fields show that the component filled in its DelegateProvider
        // placeholders before any get() call.
        assertNotNull(((DelegateProvider<?>) component.assetPackRegistryProvider).delegate);
        assertNotNull(((DelegateProvider<?>) component.bindListenerRegistryServiceHolderProvider).delegate);
        // Repeated get() calls on the registry provider return the same object, so the registry is
        // shared and not rebuilt.
        assertSame(component.assetPackRegistryProvider.get(), component.assetPackRegistryProvider.get());
        assertNotNull(component.bindListenerRegistryServiceHolderProvider.get());
        assertNotNull(component.assetPackServiceProvider.get());
        assertNotNull(component.assetPackManagerProvider.get());
        assertEquals(app.getPackageName(), component.assetPackServiceClientProvider.get().packageName);
        // A null module passed to checkBuilderRequirement throws IllegalStateException, and its
        // message names the fully qualified required class.
        Exception e = assertThrows(IllegalStateException.class, () -> Requirements.checkBuilderRequirement(null, LocalTestingModule.class));
        assertTrue(e.getMessage().contains("app.oblanex.LocalTestingModule"));
    }

    /**
     * The supplier counts its calls, so a count of 1 after two get() calls shows that the value
     * was made once and then reused.
     */
    @Test
    public void cachingProviderMakesItsValueOnce() {
        AtomicInteger made = new AtomicInteger();
        CachingProvider<Integer> provider = new CachingProvider<>(made::incrementAndGet);
        assertEquals(1, (int) provider.get());
        assertEquals(1, (int) provider.get());
        assertEquals(1, made.get());
    }

    /**
     * The digest covers file contents in list order: ab then c hashes as one stream and differs
     * from c then ab, and an empty list still yields a digest.
     */
    @Test
    public void sha256OfFilesInOrder() throws Exception {
        File ab = file("ab");
        File c = file("c");
        // SHA-256("abc") and SHA-256 of zero bytes, URL-safe Base64 without padding.
        assertEquals("ungWv48Bz-pBQUDeXa4iI7ADYaOWF3qctBD_YfIAFa0", AssetPackHelper.computeSha256Digest(Arrays.asList(ab, c)));
        assertNotEquals(AssetPackHelper.computeSha256Digest(Arrays.asList(ab, c)), AssetPackHelper.computeSha256Digest(Arrays.asList(c, ab)));
        assertEquals("47DEQpj8HBSa-_TImW-5JCeuQeRkm5NMpJWZG3hSuFU", AssetPackHelper.computeSha256Digest(Collections.emptyList()));
    }

    /**
     * Reads start at the given index with the lowest byte first. Bytes 0x78, 0x56 at index 1 give
     * 0x5678, and four 0xFF bytes at index 5 give 0xFFFFFFFF as a positive long, not -1.
     */
    @Test
    public void readUIntIsLittleEndianAndUnsigned() {
        byte[] bytes = {0, 0x78, 0x56, 0x34, 0x12, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        assertEquals(0x5678, AssetPackHelper.readUInt16(bytes, 1));
        assertEquals(0xFFFF, AssetPackHelper.readUInt16(bytes, 5));
        assertEquals(0x12345678L, AssetPackHelper.readUInt32(bytes, 1));
        assertEquals(0xFFFFFFFFL, AssetPackHelper.readUInt32(bytes, 5));
    }

    /**
     * Checks three status sets and every pair of statuses 0 to 8 against string tables. A digit
     * appearing in the table string means the status is in the set or the transition is invalid.
     */
    @Test
    public void statusSetsAndInvalidTransitions() {
        // Per old status 0..8, the new statuses it may not change to.
        String[] invalid = {"", "", "18", "1278", "01235678", "01234678", "0123478", "", ""};
        for (int old = 0; old <= 8; old++) {
            String s = String.valueOf(old);
            assertEquals("1237".contains(s), AssetPackHelper.isInProgressStatus(old));
            assertEquals("237".contains(s), AssetPackHelper.isDownloadingStatus(old));
            assertEquals("456".contains(s), AssetPackHelper.isFinalStatus(old));
            for (int now = 0; now <= 8; now++) {
                // For example, old 2 has the entry "18", so 2->1 and 2->8 must be invalid while
                // 2->3 is valid. The message names the failing pair.
                assertEquals(old + "->" + now, invalid[old].contains(String.valueOf(now)), AssetPackHelper.isInvalidTransition(old, now));
            }
        }
    }

    /**
     * Reads across three files, one of them empty, and expects them to behave as a single
     * InputStream for bounds checks, zero-length reads and end of data.
     */
    @Test
    public void concatenatedStreamReadsFilesInOrder() throws Exception {
        List<File> files = Arrays.asList(file("ab"), file(""), file("cde"));
        try (InputStream in = new ConcatenatedFileInputStream(Collections.enumeration(files))) {
            assertEquals('a', in.read());
            byte[] buffer = new byte[8];
            // Offset 6 plus length 3 exceeds the 8-byte buffer, so the bounds check throws before
            // any byte is read.
            assertThrows(IndexOutOfBoundsException.class, () -> in.read(buffer, 6, 3));
            assertEquals(0, in.read(buffer, 0, 0));
            // One read gives bytes from one file only; the empty file is skipped.
            assertEquals(1, in.read(buffer));
            assertEquals(3, in.read(buffer, 1, 7));
            assertArrayEquals("bcde".getBytes(), Arrays.copyOf(buffer, 4));
            // After 'e' has been read, every file is used up and reads return -1.
            assertEquals(-1, in.read());
            assertEquals(-1, in.read(buffer, 6, 3));
        }
        // An enumeration with no files is at end of stream on the first read.
        assertEquals(-1, new ConcatenatedFileInputStream(Collections.emptyEnumeration()).read());
    }

    /**
     * With no meta-data the directory is null. Once the shadow package info carries a
     * local_testing_dir entry, the same call returns its value.
     */
    @Test
    public void localTestingDirComesFromMetaData() throws Exception {
        assertNull(LocalTestingModule.getLocalTestingDir(app));
        Bundle metaData = new Bundle();
        metaData.putString("local_testing_dir", "local");
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("local", LocalTestingModule.getLocalTestingDir(app));
    }

    /**
     * Executing each task calls the client's service and completes the given TaskSource. The
     * resulting Bundle carries the session id and module name passed to the task's constructor.
     */
    @Test
    public void notifyCallsReachTheServiceAndCompleteTheTask() throws Exception {
        AssetPackServiceClient client = new AssetPackServiceClient(app, new DeviceInfo());
        TaskSource<Bundle> completed = new TaskSource<>();
        new ModuleCompletedTask(client, completed, 7, "pack", completed, 0).execute();
        assertEquals(7, completed.await().getInt("session_id"));
        assertEquals("pack", completed.await().getString("module_name"));
        TaskSource<Bundle> failed = new TaskSource<>();
        new SessionFailedTask(client, failed, 8, failed).execute();
        assertEquals(8, failed.await().getInt("session_id"));
    }

    /**
     * A RemoteException from either notify call leaves the TaskSource incomplete and is only
     * logged.
     */
    @Test
    public void remoteExceptionIsOnlyLogged() {
        AssetPackServiceClient client = new AssetPackServiceClient(app, new DeviceInfo());
        // Replacing the connection's service with one that throws from both notify methods
        // exercises the failure path without a real binder.
        client.connection.service = new AssetModuleService() {
            @Override
            public void notifyModuleCompleted(String p, Bundle s, Bundle o, AssetModuleServiceCallback c) throws RemoteException {
                throw new RemoteException();
            }

            @Override
            public void notifySessionFailed(String p, Bundle s, Bundle o, AssetModuleServiceCallback c) throws RemoteException {
                throw new RemoteException();
            }
        };
        TaskSource<Bundle> task = new TaskSource<>();
        new ModuleCompletedTask(client, task, 7, "pack", task, 0).execute();
        new SessionFailedTask(client, task, 7, task).execute();
        // Neither task completes the source when its call fails. The log entries appear under the
        // AssetPackServiceClient tag in call order, and the second one carries the exception.
        assertFalse(task.isComplete());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AssetPackServiceClient");
        assertEquals("notifyModuleCompleted", logs.get(0).msg);
        assertEquals("notifySessionFailed", logs.get(1).msg);
        assertTrue(logs.get(1).throwable instanceof RemoteException);
    }
}
