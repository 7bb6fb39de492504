/*
 * Robolectric tests, run under a plain Application, that pin the Android-dependent rules of parcel
 * pairs, ripple colours and ad token expiry. Each test builds its own Parcel or objects, so the
 * tests share no state.
 */
package app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Parcel;
import app.adcache.AdCache;
import app.parcel.StringIntPair;
import app.parcel.StringPair;
import app.ripple.RippleUtils;
import app.token.TokenEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parcelwriter.SafeParcelWriter;

// Utility classes no screen reaches: the rules that need Android classes.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilityAndroidTest {

    /**
     * Two pairs are written back to back and read in the same order. This shows that a null second
     * value survives and that each reader stops exactly at its own data.
     */
    @Test
    public void safeParcelPairsComeBackWhole() {
        Parcel p = Parcel.obtain();
        new StringPair("first", null).writeToParcel(p, 0);
        new StringIntPair("label", 42).writeToParcel(p, 0);
        p.setDataPosition(0);
        StringPair pair = StringPair.CREATOR.createFromParcel(p);
        StringIntPair counted = StringIntPair.CREATOR.createFromParcel(p);
        assertEquals("first", pair.firstValue);
        assertNull(pair.secondValue);
        assertEquals("label", counted.label);
        assertEquals(42, counted.count);
        // Position equal to size means the two readers together consumed every byte written.
        assertEquals(p.dataSize(), p.dataPosition());
        p.recycle();
    }

    /**
     * Fields are written out of order, with unknown field numbers 7 and 9 mixed in. The reader
     * takes field 1 as the label and field 2 as the count, and skips the rest.
     */
    @Test
    public void unknownSafeParcelFieldsAreSkipped() {
        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginHeader(p, 20293);
        SafeParcelWriter.writeString(p, 7, "from a newer writer");
        SafeParcelWriter.writeInt(p, 2, 5);
        SafeParcelWriter.writeInt(p, 9, -1);
        SafeParcelWriter.writeString(p, 1, "b");
        SafeParcelWriter.finishHeader(p, start);
        p.writeInt(99);
        p.setDataPosition(0);
        StringIntPair counted = StringIntPair.CREATOR.createFromParcel(p);
        assertEquals("b", counted.label);
        assertEquals(5, counted.count);
        // The int written after the header is read next, so the reader stops at the header's end
        // and not after it.
        assertEquals(99, p.readInt());
        p.recycle();
    }

    /**
     * A pressed colour with alpha 0x40 becomes 0x80. The default entry's alpha 0x90 would double
     * to 0x120, so it is capped at 0xFF. The focused set matches no state and falls back to the
     * default entry.
     */
    @Test
    public void rippleColorDoublesAlphaCappedAt255() {
        ColorStateList colors = new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}},
                new int[] {0x40FF0000, 0x90112233});
        assertEquals(0x80FF0000, RippleUtils.getColorForStateWithAlpha(colors, RippleUtils.PRESSED_STATE_SET));
        assertEquals(0xFF112233, RippleUtils.getColorForStateWithAlpha(colors, RippleUtils.FOCUSED_STATE_SET));
        assertEquals(0, RippleUtils.getColorForStateWithAlpha(null, RippleUtils.PRESSED_STATE_SET));
    }

    /**
     * Hovered or focused counts only together with enabled; the pressed set alone and enabled plus
     * selected do not count.
     */
    @Test
    public void rippleActiveNeedsEnabledPlusFocusPressOrHover() {
        assertTrue(RippleUtils.isEnabledAndActive(new int[] {android.R.attr.state_hovered, android.R.attr.state_enabled}));
        assertTrue(RippleUtils.isEnabledAndActive(new int[] {android.R.attr.state_enabled, android.R.attr.state_focused}));
        assertFalse(RippleUtils.isEnabledAndActive(RippleUtils.PRESSED_STATE_SET));
        assertFalse(RippleUtils.isEnabledAndActive(new int[] {android.R.attr.state_enabled, android.R.attr.state_selected}));
    }

    /**
     * Builds a TokenEntry with the given value, issue time and lifetime, all in seconds.
     */
    private static TokenEntry token(String value, long issuedAt, long expiresIn) {
        TokenEntry entry = new TokenEntry();
        entry.token = value;
        entry.issuedAtSeconds = issuedAt;
        entry.expiresInSeconds = expiresIn;
        return entry;
    }

    /**
     * A token is kept only while issue time plus lifetime minus 3600 is still ahead of now: for
     * example now + 7200 - 3600 leaves an hour and is valid, while now + 1800 - 3600 is already
     * past.
     */
    @Test
    public void adCacheTokenExpiresAnHourEarly() {
        AdCache cache = new AdCache(null);
        long now = System.currentTimeMillis() / 1000;
        // An empty token string counts as expired even with two hours left.
        assertTrue(cache.isExpired(token("", now, 7200)));
        assertFalse(cache.isExpired(token("t", now, 7200)));
        assertTrue(cache.isExpired(token("t", now, 1800)));
        assertTrue(cache.isExpired(token("t", now - 7200, 7200)));
    }
}
