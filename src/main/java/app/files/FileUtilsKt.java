/*
 * Extracts a file's extension, reads and writes whole files as UTF-8 text, and copies a file or
 * creates a directory. readText, writeText and copyTo each open their own streams. On failure they
 * hand the caught throwable to CloseableUtils.closeFinally before it propagates; on success they
 * pass null. copyTo checks that the source exists and that the target does not before touching the
 * disk, and leaves the byte transfer to LifecycleScopes.copyStreams.
 */
package app.files;

import app.serialization.FileUtilsBase;

import app.text.StringSearchUtils;

import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;

import kotlin.text.Charsets;

import app.io.CloseableUtils;

import app.logging.LifecycleScopes;

public final class FileUtilsKt extends FileUtilsBase {
    public static final String extension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Only the last path element is used, so dots in parent directory names never affect the
        // result.
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringSearchUtils.substringAfterLast('.', name, "");
    }

    public static final String readText(File file) throws IOException {
        // Always decodes as UTF-8, since there is no charset parameter.
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String string;
        try {
            StringWriter stringWriter = new StringWriter();
            // Reads in chunks of up to 8192 chars until read returns a negative count; with full
            // reads, a 20000-char file arrives as 8192, 8192 and 3616 chars before the
            // end-of-stream read.
            char[] buffer = new char[8192];
            int read = inputStreamReader.read(buffer);
            while (read >= 0) {
                stringWriter.write(buffer, 0, read);
                read = inputStreamReader.read(buffer);
            }
            string = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(inputStreamReader, th);
            }
        }
        CloseableUtils.closeFinally(inputStreamReader, null);
        return string;
    }

    public static final void writeText(File file, String str) throws IOException {
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // The whole string is encoded in memory first and written in one call; FileOutputStream
        // creates or truncates the file, so earlier content is replaced.
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(fileOutputStream, th);
            }
        }
        CloseableUtils.closeFinally(fileOutputStream, null);
    }

    /**
     * Never overwrites: it fails if the target exists, even when the target is an empty directory.
     */
    public static final void copyTo(File file, File target) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        if (!file.exists()) {
            throw new NoSuchFileException(file, null, "The source file doesn't exist.");
        }
        if (target.exists()) {
            throw new FileAlreadyExistsException(file, target, "The destination file already exists.");
        }
        // A directory source only creates the target directory and its missing parents, without
        // copying any children, and a false result from mkdirs becomes a FileSystemException.
        if (file.isDirectory()) {
            if (!target.mkdirs()) {
                throw new FileSystemException(file, target, "Failed to create target directory.");
            }
            return;
        }
        // Parent directories are created on a best-effort basis and the mkdirs result is ignored,
        // so a real failure surfaces when the output stream cannot be opened.
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The streams are nested so that the output is closed before the input, on both the
        // failure path and the success path.
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                LifecycleScopes.copyStreams(fileInputStream, fileOutputStream);
            } catch (Throwable inner) {
                try {
                    throw inner;
                } finally {
                    CloseableUtils.closeFinally(fileOutputStream, inner);
                }
            }
            CloseableUtils.closeFinally(fileOutputStream, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(fileInputStream, th);
            }
        }
        CloseableUtils.closeFinally(fileInputStream, null);
    }
}
