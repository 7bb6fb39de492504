/*
 * Plain JUnit tests of the non-Android helpers: line reading, Kotlin-style cast checks and
 * property references, buffer decoding, and image header parsing. The header-parsing test uses
 * recording fake parsers to check the order in which parsers are asked and the rewinding between
 * them.
 */
package app;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.GIF;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.*;

import app.io.LineReader;
import app.reflect.compat.ClassSimpleNameReference;
import app.reflect.compat.FunctionCasts;
import app.reflect.compat.Lambda;
import app.shimmer.BufferDecoder;
import app.util.FunctionLambda;
import app.util.FunctionMarker;
import app.util.NoArgFunction;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import image.ImageWrapper;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import options.DecodeOptions;
import org.junit.Test;
import pool.BufferPool;
import resource.Resource;

// Utility classes no screen reaches: the rules they keep on plain Java.
public class UtilityRulesTest {

    /**
     * Writes the text as US-ASCII to a temporary file and opens a LineReader over it; the file is
     * deleted when the JVM exits.
     */
    private static LineReader reader(String text) throws IOException {
        File file = File.createTempFile("lines", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII);
    }

    /**
     * LF and CRLF both end a line without their terminator bytes, and an empty line gives "".
     * Trailing text with no newline throws EOFException instead of being returned. A closed reader
     * throws IOException.
     */
    @Test
    public void lineReaderSplitsOnLfAndCrLfAndFailsOnEof() throws IOException {
        LineReader r = reader("one\ntwo\r\n\nunterminated");
        assertEquals("one", r.readLine());
        assertEquals("two", r.readLine());
        assertEquals("", r.readLine());
        assertThrows(EOFException.class, r::readLine);
        r.close();
        assertThrows(IOException.class, r::readLine);
    }

    @Test
    public void lineReaderJoinsLinesLongerThanItsBuffer() throws IOException {
        // b, at 20000 characters, is longer than the reader's buffer, so it has to be assembled
        // from several reads.
        String a = "x".repeat(8191), b = "z".repeat(20000);
        // a's '\r' is the buffer's last byte and its '\n' the next read's first.
        LineReader r = reader(a + "\r\n" + b + "\nend\n");
        assertEquals(a, r.readLine());
        assertEquals(b, r.readLine());
        assertEquals("end", r.readLine());
        assertThrows(EOFException.class, r::readLine);
        // UTF-8 is rejected when the reader is constructed, while US-ASCII above is accepted.
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new FileInputStream(FileDescriptor.in), StandardCharsets.UTF_8));
    }

    /**
     * A Lambda with a chosen arity that is also a FunctionMarker, so the cast check can be fed
     * each arity.
     */
    static final class Fn extends Lambda<Object> implements FunctionMarker<Object> {
        Fn(int arity) {
            super(arity);
        }
    }

    /**
     * Null, arity 2, and a FunctionMarker that is not a Lambda all pass. Arities 1 and 3, a
     * NoArgFunction and a FunctionLambda each throw ClassCastException naming their own class.
     */
    @Test
    public void function2CastAcceptsOnlyArityTwo() {
        FunctionCasts.checkFunction2Cast(null);
        FunctionCasts.checkFunction2Cast(new Fn(2));
        FunctionCasts.checkFunction2Cast(new FunctionMarker<Object>() { });
        NoArgFunction<Object> none = () -> null;
        for (FunctionMarker<?> f : Arrays.asList(new Fn(1), new Fn(3), none, new FunctionLambda<Object, Object>() { })) {
            ClassCastException e = assertThrows(ClassCastException.class, () -> FunctionCasts.checkFunction2Cast(f));
            assertEquals(f.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
            // The top stack frame is not inside FunctionCasts, so the trace starts at the caller.
            assertNotEquals(FunctionCasts.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    /**
     * References with equal receivers are equal. A different receiver makes them unequal but
     * leaves the hash the same, so hashCode ignores the receiver. invoke gives the receiver's
     * simple class name.
     */
    @Test
    public void propertyReferencesEqualOnReceiverButHashWithoutIt() {
        ClassSimpleNameReference a = new ClassSimpleNameReference("x");
        ClassSimpleNameReference b = new ClassSimpleNameReference("x");
        ClassSimpleNameReference c = new ClassSimpleNameReference(1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertEquals(a.hashCode(), c.hashCode());
        assertEquals("Integer", c.invoke());
        assertEquals("property classSimpleName (Kotlin reflection is not available)", a.toString());
    }

    /**
     * Wraps the buffer in an ImageWrapper resource, runs BufferDecoder over it and returns the
     * resulting byte array.
     */
    private static byte[] decode(ByteBuffer data) {
        Resource<ImageWrapper> source = () -> new ImageWrapper(data);
        return (byte[]) new BufferDecoder().decode(source, new DecodeOptions()).get();
    }

    @Test
    public void bufferDecoderCopiesUpToLimitWithoutMovingTheSource() {
        byte[] backing = {1, 2, 3, 4, 5};
        byte[] whole = decode(ByteBuffer.wrap(backing));
        assertArrayEquals(backing, whole);
        // The data is viewed read-only first, so the backing array is never handed out.
        assertNotSame(backing, whole);
        // With position 2 and limit 4 the result is still {1, 2, 3, 4}: the copy runs from index 0
        // up to the limit, not from the position, and the source position stays at 2.
        ByteBuffer part = ByteBuffer.wrap(backing);
        part.position(2).limit(4);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, decode(part));
        assertEquals(2, part.position());
    }

    /**
     * A fake parser that records its name together with the first byte it reads. getType then
     * reads one more byte, so a stream that was not rewound would show a shifted byte to the next
     * parser. getOrientation gives 6 for a known type and -1 otherwise.
     */
    private static ImageHeaderParser parser(String name, ImageHeaderParser.ImageType type, List<String> asked) {
        return new ImageHeaderParser() {
            public ImageHeaderParser.ImageType getType(InputStream is) throws IOException {
                asked.add(name + is.read());
                is.read();
                return type;
            }

            public ImageHeaderParser.ImageType getType(ByteBuffer buffer) {
                asked.add(name);
                return type;
            }

            public int getOrientation(InputStream is, BufferPool pool) throws IOException {
                asked.add(name + is.read());
                return type == UNKNOWN ? -1 : 6;
            }
        };
    }

    /**
     * Parser a answers UNKNOWN, b PNG and c GIF, so b wins every time and c is never asked.
     */
    @Test
    public void headerParsersAreAskedInOrderEachFromTheStart() throws IOException {
        List<String> asked = new ArrayList<>();
        List<ImageHeaderParser> parsers = Arrays.asList(parser("a", UNKNOWN, asked), parser("b", PNG, asked), parser("c", GIF, asked));
        // The stream refuses mark, which forces getType to wrap it before parsing.
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream(new byte[] {7, 8, 9})) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        BufferPool pool = new BufferPool();
        assertEquals(PNG, ImageHeaderParserUtils.getType(pool, noMark, parsers));
        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, new ByteArrayInputStream(new byte[] {5}), parsers));
        assertEquals(PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.allocate(1)));
        // "b7" after "a7" shows b saw the first byte even though a read two; "a5", "b5" show the
        // same for orientation; "a", "b" show the buffer path uses the same order.
        assertEquals(Arrays.asList("a7", "b7", "a5", "b5", "a", "b"), asked);
        assertEquals(UNKNOWN, ImageHeaderParserUtils.getType(pool, null, parsers));
        // With only parser a, which answers -1, the empty stream gives -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, new ByteArrayInputStream(new byte[0]), parsers.subList(0, 1)));
    }
}
