/*
 * Robolectric tests for the parcel creators of the Google sign-in account and options. They feed
 * the creators hand-built parcels in the id-and-size field layout the creators read. parcel wraps
 * all fields in one outer object field and rewinds, while field back-patches each field's size.
 * The tests then check which value lands in which property, that unknown ids are skipped, that
 * absent fields stay empty, and that a field running past its object is refused.
 */
package app.auth.parcel

import android.accounts.Account
import android.net.Uri
import android.os.BadParcelableException
import android.os.Parcel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInCreatorsTest {
    /** Writes one field: a header with the id and a size that follows, then the value. */
    private fun Parcel.field(id: Int, write: Parcel.() -> Unit) {
        // -0x10000 sets the high sixteen bits, which marks that the size is not packed into the
        // header but follows as its own int. The low bits carry the id.
        writeInt(-0x10000 or id)
        val sizeAt = dataPosition()
        // Placeholder size, overwritten once the length of the value is known.
        writeInt(0)
        write()
        val end = dataPosition()
        setDataPosition(sizeAt)
        // The stored size excludes the size int itself. For example, a writeLong leaves end at
        // sizeAt + 12, so 8 is stored.
        writeInt(end - sizeAt - 4)
        // Moves back to the end so the next field is appended after this one.
        setDataPosition(end)
    }

    private fun parcel(fields: Parcel.() -> Unit): Parcel = Parcel.obtain().apply {
        field(0x4F45, fields)
        // Rewinds so that the creator starts reading at the outer header.
        setDataPosition(0)
    }

    @Test
    fun accountIsReadFieldByFieldInAnyOrderSkippingUnknownIds() {
        // The fields arrive out of id order and include id 99, which the reader must step over
        // using its size.
        val account = GoogleSignInAccountCreator().createFromParcel(parcel {
            field(8) { writeLong(1700L) }
            field(1) { writeInt(3) }
            field(99) { writeString("unknown") }
            field(4) { writeString("a@b.com") }
            field(6) { Uri.parse("https://x/p.png").writeToParcel(this, 0) }
            field(10) { writeTypedList(listOf(Scope("email"), Scope("profile"))) }
            field(12) { writeString("Sharma") }
        }) as GoogleSignInAccount

        assertEquals(3, account.versionCode)
        assertEquals("a@b.com", account.email)
        assertEquals(Uri.parse("https://x/p.png"), account.photoUrl)
        assertEquals(1700L, account.expirationTimeSecs)
        assertEquals(listOf("email", "profile"), account.grantedScopes.map { it.scopeUri })
        assertEquals("Sharma", account.familyName)
        // No field written here supplies the id, so it stays null.
        assertNull(account.id)
    }

    @Test
    fun optionsIndexTheirExtensionsByType() {
        val options = GoogleSignInOptionsCreator().createFromParcel(parcel {
            field(3) { Account("a@b.com", "com.google").writeToParcel(this, 0) }
            // Field 5 set to 1 turns on serverAuthCodeRequested. With no field for it,
            // idTokenRequested stays false.
            field(5) { writeInt(1) }
            // The extensions are keyed by the type each one was built with, here 1 and 7.
            field(9) { writeTypedList(listOf(GoogleSignInOptionsExtensionParcelable(1), GoogleSignInOptionsExtensionParcelable(7))) }
            field(10) { writeString("session") }
        }) as GoogleSignInOptions

        assertEquals("a@b.com", options.account.name)
        assertTrue(options.serverAuthCodeRequested && !options.idTokenRequested)
        assertEquals(setOf(1, 7), options.extensions.keys)
        assertEquals("session", options.logSessionId)
        assertNull(options.scopes)
        // An object with no fields still yields an empty extensions map, not null.
        assertTrue((GoogleSignInOptionsCreator().createFromParcel(parcel {}) as GoogleSignInOptions).extensions.isEmpty())
    }

    @Test
    fun aFieldRunningPastTheObjectsEndIsRefused() {
        val broken = Parcel.obtain().apply {
            // An outer header with the size packed into the high bits, so the object claims 8
            // bytes after it.
            writeInt((8 shl 16) or 0x4F45)
            // Field id 8 with a packed size of 8. Its header plus the long need 12 bytes, which is
            // 4 past the object's claimed end.
            writeInt((8 shl 16) or 8)
            writeLong(5L)
            setDataPosition(0)
        }
        assertThrows(BadParcelableException::class.java) { GoogleSignInAccountCreator().createFromParcel(broken) }
    }
}
