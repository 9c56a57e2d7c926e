/*
 * Buffers written bytes either in a byte array or in a temporary file, then hands them back as
 * input streams once the output side is closed. The factory methods pick the variant: a fixed-size
 * in-memory stream for small known sizes, a file-backed stream for large ones, and a dynamic
 * stream that starts in memory and moves to a file when the content passes the threshold.
 * Temporary files are registered with a JVM shutdown hook and are also deleted on dispose or when
 * their wrapper is finalized. Readers over a file are tracked in a map shared with their owner, so
 * dispose can close them before deleting the file. Callers close the stream (createLocalBuffer
 * does this) before calling getInputStream, and call dispose when done.
 */
package com.ibm.team.repository.common.utils;

import com.ibm.team.repository.common.internal.nls.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * An output stream for writing temporarily held content.  The content can be transferred into an input
 * stream and passed to an input stream consumer.  If the stream implements {@link IAdaptable} then
 * an {@link File} will be returned if a temporary file was used to store the content.
 */
public abstract class TemporaryOutputStream extends FilterOutputStream implements DisposableInputStreamProvider {
    
    /**
     * Threshold in bytes (262144) between in-memory and file-backed storage, and also the size of
     * the prefetch buffer in createLocalBuffer.
     */
    private static final int MAXIMUM_INMEMORY_SIZE = 256 * 1024;    // 256k
    
    /**
     * Wraps a temporary file so that it is deleted by an explicit delete, by finalization of the
     * wrapper, or at JVM exit through the shared hook, whichever comes first.
     */
    private static class AutoDeletingFile {
        /**
         * Shutdown hook that deletes all registered files which have not been deleted yet.
         */
        private static class DeleteFilesHook extends Thread {
            
            /**
             * Used as a concurrent set, with each key mapped to itself, so other threads can
             * register and remove files while the hook iterates.
             */
            private final Map<File, File> filesToDelete = new ConcurrentHashMap<File, File>();
            
            @Override
            public void run() {
                // The outer loop repeats the sweep until the map is empty, so files registered
                // during a pass are handled too; a file that fails to delete is still removed, so
                // the loop ends.
                while (!filesToDelete.isEmpty()) {
                    for (Iterator<File> it = filesToDelete.keySet().iterator(); it.hasNext();) {
                        File f = it.next();
                        f.delete();
                        it.remove();
                    }
                }
            }
            
            public void autoDelete(File f) {
                filesToDelete.put(f, f);
            }
            
            public void deleted(File f) {
                filesToDelete.remove(f);
            }
            
        }
        
        /**
         * A single hook is shared by every wrapper and is registered with the runtime once, in the
         * static block below.
         */
        private static final DeleteFilesHook hook = new DeleteFilesHook();
        static {
            Runtime.getRuntime().addShutdownHook(hook);
        }
        
        private File f;
        
        /**
         * Registering at construction means the file is removed at exit even if nothing deletes it
         * explicitly.
         */
        public AutoDeletingFile(File file) {
            f = file;
            hook.autoDelete(f);
        }
        
        @Override
        protected void finalize() throws Throwable {
            if (f != null) {
                // The file is also unregistered when it is already gone; if deletion fails and the
                // file still exists, it stays registered so the shutdown hook tries again.
                if (f.delete() || !f.exists()) {
                    hook.deleted(f);
                }
            }
            super.finalize();
        }
        
        public File getFile() {
            return f;
        }
        
        /**
         * Clears f only when the file is gone, so a later finalize does nothing; the result is
         * File.delete's own, so it is false for a file that was already missing even though that
         * file is unregistered.
         */
        public boolean delete() {
            File file = f;
            boolean result = file.delete();
            if (result || !file.exists()) {
                hook.deleted(file);
                f = null;
            }
            return result;
        }
        
    }
    
    /**
     * Variant chosen when the expected size exceeds the threshold; from construction every write
     * goes through a buffered stream into the file.
     */
    private static class TemporaryFileOutputStream extends TemporaryOutputStream implements IAdaptable {
        
        private AutoDeletingFile f;
        /**
         * Shared with every TemporaryInputStream created here; each reader adds itself when
         * created and removes itself when closed.
         */
        private final Map<InputStream, InputStream> openStreams;
        
        public TemporaryFileOutputStream(AutoDeletingFile f) throws FileNotFoundException {
            super(new UnsynchronizedBufferedOutputStream(new FileOutputStream(f.getFile())));
            this.f = f;
            this.openStreams = new ConcurrentHashMap<InputStream, InputStream>();
        }
        
        @Override
        public InputStream getInputStream(IProgressMonitor monitor) throws IOException {
            // Readers need the buffered bytes on disk; closing flushes them first, and closed
            // becomes true only after that succeeds.
            if (!closed) {
                throw new IOException("The output stream has not been closed yet");
            }
            // Each call opens a new, independent reader that starts at the beginning of the file.
            TemporaryInputStream in = new TemporaryInputStream(f, openStreams);
            return in;
        }
        
        @Override
        public void dispose() throws IOException {
            // Closing first releases the writing handle before the file is deleted.
            close();
            AutoDeletingFile file = f;
            if (file != null) {
                // Open readers are closed before deletion; the outer loop repeats in case readers
                // are added while the map is being drained.
                while(!openStreams.isEmpty()) {
                    for (Iterator<InputStream> it = openStreams.keySet().iterator(); it.hasNext();) {
                        InputStream in = it.next();
                        in.close();
                        it.remove();
                    }
                }
                file.delete();
                // Clearing f makes a second dispose do nothing and makes getAdapter return null
                // afterwards.
                f = null;
            }
        }
        
        /**
         * Returns the backing File only while the stream has not been disposed; every other
         * adapter type gives null.
         */
        public Object getAdapter(Class adapter) {
            if (adapter == File.class) {
                AutoDeletingFile file = f;
                if (file != null) {
                    return file.getFile();
                }
            }
            return null;
        }
    }
    
    /**
     * Starts in memory and moves to a temporary file the first time a write would exceed the
     * threshold; f and openStreams stay null until then.
     */
    private static class DynamicTemporaryOutputStream extends TemporaryOutputStream {
        
        private AutoDeletingFile f;
        private Map<InputStream, InputStream> openStreams;
        
        public DynamicTemporaryOutputStream(int sizeEstimate) {
            super(new UnsynchronizedByteArrayOutputStream(sizeEstimate) {
                @Override
                protected void reallocate(int size) {
                    // Clamps any requested array size to the threshold; the write overrides move
                    // to a file before a write would need more room than that.
                    super.reallocate(Math.min(size, MAXIMUM_INMEMORY_SIZE));
                }
            });
        }
        
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            if (f == null) {
                UnsynchronizedByteArrayOutputStream bout = (UnsynchronizedByteArrayOutputStream)out;
                // Example: with 200000 bytes buffered, a 100000-byte write gives 300000 > 262144,
                // so the 200000 bytes are copied to the new file and the 100000 are then written
                // there; a write that reaches exactly 262144 stays in memory.
                if (bout.size() + len > MAXIMUM_INMEMORY_SIZE) {
                    f = new AutoDeletingFile(File.createTempFile("content", null).getAbsoluteFile());
                    openStreams = new ConcurrentHashMap<InputStream, InputStream>();
                    // Replaces the inherited out field, so every later write, flush and close goes
                    // to the file instead of the array.
                    out = new UnsynchronizedBufferedOutputStream(new FileOutputStream(f.getFile()));
                    bout.writeTo(out);
                }
            }
            out.write(b, off, len);
        }
        
        @Override
        public void write(int b) throws IOException {
            if (f == null) {
                UnsynchronizedByteArrayOutputStream bout = (UnsynchronizedByteArrayOutputStream)out;
                // While in memory both write paths keep the size at or below the threshold, so a
                // full array is the only case where one more byte would overflow.
                if (bout.size() == MAXIMUM_INMEMORY_SIZE) {
                    f = new AutoDeletingFile(File.createTempFile("content", null).getAbsoluteFile());
                    openStreams = new ConcurrentHashMap<InputStream, InputStream>();
                    out = new UnsynchronizedBufferedOutputStream(new FileOutputStream(f.getFile()));
                    bout.writeTo(out);
                }
            }
            out.write(b);
        }
        
        @Override
        public InputStream getInputStream(IProgressMonitor monitor) throws IOException {
            if (!closed) {
                throw new IOException("The output stream has not been closed yet");
            }
            AutoDeletingFile file = f;
            
            // Still in memory: the reader covers only bytes 0 to size of the array from getBuffer,
            // which may be longer than the content.
            if (f == null) {
                UnsynchronizedByteArrayOutputStream bout = (UnsynchronizedByteArrayOutputStream)out;
                return new UnsynchronizedByteArrayInputStream(bout.getBuffer(), 0, bout.size());
            }
            
            TemporaryInputStream in = new TemporaryInputStream(file, openStreams);
            return in;
        }

        @Override
        public void dispose() throws IOException {
            close();
            AutoDeletingFile file = f;
            if (file != null) {
                while(!openStreams.isEmpty()) {
                    for (Iterator<InputStream> it = openStreams.keySet().iterator(); it.hasNext();) {
                        InputStream in = it.next();
                        in.close();
                        it.remove();
                    }
                }
                file.delete();
                f = null;
            }
        }
    }
    
    /**
     * Buffered reader over a temporary file that enters itself in its owner's openStreams map so
     * dispose can close it.
     */
    private static class TemporaryInputStream extends UnsynchronizedBufferedInputStream {
        
        /**
         * While the reader holds this reference, the wrapper stays reachable and so cannot be
         * finalized, which would delete the file being read.
         */
        private AutoDeletingFile f;
        private final Map<InputStream, InputStream> openStreams;

        public TemporaryInputStream(AutoDeletingFile f, Map<InputStream, InputStream> openStreams) throws FileNotFoundException {
            super(new FileInputStream(f.getFile()));
            // The FileInputStream is opened by super first, so a missing file throws before
            // anything is registered.
            openStreams.put(this, this);
            this.openStreams = openStreams;
            this.f = f;
        }

        @Override
        public void close() throws IOException {
            super.close();
            // When dispose closes a reader, this removal happens first and the iterator's remove
            // afterwards changes nothing.
            openStreams.remove(this);
            if (f != null) {
                f = null;
            }
        }
    }
    
    /**
     * Fixed-capacity in-memory variant; the factory passes an array stream that throws rather than
     * grow.
     */
    private static class TemporaryMemoryOutputStream extends TemporaryOutputStream {
        public TemporaryMemoryOutputStream(UnsynchronizedByteArrayOutputStream out) {
            super(out);
        }
        
        @Override
        public InputStream getInputStream(IProgressMonitor monitor) throws IOException {
            if (!closed) {
                throw new IOException("The output stream has not been closed yet");
            }
            UnsynchronizedByteArrayOutputStream bout = (UnsynchronizedByteArrayOutputStream)out;
            return new UnsynchronizedByteArrayInputStream(bout.getBuffer(), 0, bout.size());
        }
    }

    /**
     * The closed status of the output stream.
     */
    protected boolean closed;
    
    /**
     * A private constructor keeps the subclasses to the nested variants.
     */
    private TemporaryOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * closed is set after super.close returns, so it is true only when flushing and closing both
     * succeeded.
     */
    public void close() throws IOException {
        super.close();
        closed = true;
    }

    /**
     * Does nothing for the memory-only variant; the file-backed variants override it to close
     * readers and delete the file.
     */
    public void dispose() throws IOException {
    }

    /**
     * Create a temporary output stream of the specified size.  If the specified size is considered large then
     * the content will be written to a local temporary file.
     * @param expectedSize the expected size of the data to be written into the stream.
     * @return a temporary output stream
     * @throws IOException if the local file system is not writable.
     */
    public static TemporaryOutputStream getTemporaryOutputStream(long expectedSize) throws IOException {
        // A null extension makes File.createTempFile use its default ".tmp" suffix.
        return getTemporaryOutputStream(expectedSize, null);
    }
    
    /**
     * Create a temporary output stream of the specified size and file extension.  If the specified size is considered large then
     * the content will be written to a local temporary file.
     * @param expectedSize the expected size of the data to be written into the stream.
     * @param fileExtension the file extension to use for the temporary file
     * @return a temporary output stream
     * @throws IOException if the local file system is not writable.
     */
    private static TemporaryOutputStream getTemporaryOutputStream(long expectedSize, String fileExtension) throws IOException {
        // Example: 300000 selects a temporary file; 1000 selects a 1000-byte array, so for the
        // memory variant the expected size is a hard upper limit.
        if (expectedSize > MAXIMUM_INMEMORY_SIZE) {
            AutoDeletingFile f = new AutoDeletingFile(File.createTempFile("content", asFileExtension(fileExtension)).getAbsoluteFile());
            return new TemporaryFileOutputStream(f);
        }
        return new TemporaryMemoryOutputStream(new UnsynchronizedByteArrayOutputStream((int)expectedSize) {
            @Override
            protected void reallocate(int size) {
                // Any growth means more was written than the expected size, which this variant
                // refuses.
                throw new IllegalArgumentException("Trying to write more than promised");
            };
        });
    }
    
    /**
     * Example: "txt" becomes ".txt", ".txt" is returned as it is, and null stays null.
     */
    private static String asFileExtension(String fileExtension) {
        if (fileExtension == null) {
            return null;
        }
        if (fileExtension.startsWith(".")) {
            return fileExtension;
        }
        return new StringBuilder(".").append(fileExtension).toString();
    }
    
    /**
     * An output stream of unknown size.  If the size turns out to be larger than
     * {@link #MAXIMUM_INMEMORY_SIZE} then it will be stored in a temporary file,
     * otherwise the content is kept in a byte array.
     * @param sizeEstimate the estimated size of the data; a negative value means unknown
     * @return a temporary output stream
     * @throws IOException if the local file system is not writable.
     */
    public static TemporaryOutputStream getEstimatedSizeTemporaryOutputStream(long sizeEstimate) throws IOException {
        // Example: -1 becomes a dynamic stream with a 32-byte initial array, 100000 a dynamic
        // stream with that capacity, and 300000 a file-backed stream.
        if (sizeEstimate <= MAXIMUM_INMEMORY_SIZE) {
            if (sizeEstimate < 0) {
                sizeEstimate = 32;
            }
            return new DynamicTemporaryOutputStream((int)sizeEstimate);
        }
        // Twice the threshold is only a value above it that forces the file branch of the factory.
        return getTemporaryOutputStream(MAXIMUM_INMEMORY_SIZE * 2);
        
    }

    public static DisposableInputStreamProvider createLocalBuffer(IInputStreamProvider stream, IProgressMonitor monitor) throws IOException {
        SubMonitor progress = SubMonitor.convert(monitor, 100);
        // Half of the progress goes to obtaining the stream and half to copying it.
        return createLocalBuffer(stream.getInputStream(new SubProgressMonitor(progress, 50)), new SubProgressMonitor(progress, 50));
    }

    public static DisposableInputStreamProvider createLocalBuffer(InputStream inputStream, IProgressMonitor monitor) throws IOException {
        return createLocalBuffer(inputStream, null, false, monitor);
    }
    
    public static DisposableInputStreamProvider createLocalBuffer(InputStream inputStream, String extension, boolean alwaysCacheOnDisk, IProgressMonitor monitor) throws IOException {
        try {
            SubMonitor progress = SubMonitor.convert(monitor, 100);
            // Reads up to the threshold before choosing storage, so small inputs get an exact-size
            // memory buffer.
            final byte[] nextRead = new byte[MAXIMUM_INMEMORY_SIZE];
            int bytesRead = 0;
            while (bytesRead < MAXIMUM_INMEMORY_SIZE) {
                checkCanceled(monitor);
                // A read may return fewer bytes than asked, so the loop continues until the buffer
                // is full or the input ends.
                int thisRead = inputStream.read(nextRead, bytesRead, MAXIMUM_INMEMORY_SIZE - bytesRead);
                if (thisRead == -1) {
                    break;
                }
                bytesRead += thisRead;
            }
            
            // create a temporary output stream
            TemporaryOutputStream temp;
            // A full buffer means the input may be larger than the threshold, so a file is used;
            // otherwise the input has ended and bytesRead is its exact size, e.g. 1000 bytes gives
            // a 1000-byte memory stream.
            if (bytesRead == MAXIMUM_INMEMORY_SIZE || alwaysCacheOnDisk) {
                temp = TemporaryOutputStream.getTemporaryOutputStream(MAXIMUM_INMEMORY_SIZE * 2, extension);
            } else {
                temp = TemporaryOutputStream.getTemporaryOutputStream(Math.max(bytesRead, 0), extension);
            }
            boolean completed = false;
            boolean closedCleanly = false;
            try {
                try {
                    progress.worked(50);
                    // The first pass writes the prefetched bytes, and each later pass writes the
                    // chunk read at the end of the one before; the loop ends when read returns -1.
                    while (bytesRead >= 0) {
                        checkCanceled(monitor);
                        if (bytesRead > 0) {
                            // write out the data
                            temp.write(nextRead, 0, bytesRead);
                        }
                        
                        // read the next set of data
                        bytesRead = inputStream.read(nextRead);
                        
                        // The total is unknown, so each chunk resets the remaining work to 100 and
                        // reports 50, moving the bar half of the remaining distance.
                        progress.setWorkRemaining(100);
                        progress.worked(50);
                    }
                    
                    // completed becomes true only when the copy loop ends normally; the inner
                    // finally still closes temp before the return completes.
                    completed = true;
                    return temp;
                } finally {
                    // Closing before the return lets callers call getInputStream on the result at
                    // once.
                    temp.close();
                    closedCleanly = true;
                }
            }finally {
                try {
                    // After a cancellation, a read or write failure, or a failing close, the
                    // partial buffer is disposed, which deletes any file; errors from dispose are
                    // swallowed so the original exception propagates.
                    if (! completed || ! closedCleanly) {
                        temp.dispose();
                    }
                }catch(Throwable e) {
                    // ignore
                }
            }
        }finally {
            // The source stream is closed in every case, including success.
            inputStream.close();
        }
    }

    private static void checkCanceled(IProgressMonitor monitor) throws OperationCanceledException {
        // A null monitor is never treated as cancelled.
        if (monitor != null && monitor.isCanceled()) {
            throw new OperationCanceledException(Messages.getServerString("TemporaryOutputStream.OperationCancelled")); //$NON-NLS-1$
        }
    }

    /**
     * FilterOutputStream's own version writes one byte at a time through write(int); this passes
     * the whole range to the wrapped stream in one call.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

}
