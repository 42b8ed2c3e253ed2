/*
 * Round-trips one row of each of four model types through DatabaseHandler on Robolectric's
 * application. It checks that the trailing constructor fields come back unchanged, from the by-id
 * reads and, for bills, from the full-list read as well.
 */
package com.zalnovan.www.smfcollar;

import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_tagihan;
import com.zalnovan.www.smfcollar.model.Call_user;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void storedRowsAreReadBackWholeByIdAndInTheBillingList() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Id 7 is the key that the next line reads back, and the last two arguments are the fields
        // being asserted.
        db.addCall_user(new Call_user(7, "BUDI", "rahasia", "2", "2026-12-16 08:00:00"));
        Call_user user = db.getCall_user(7);
        assertEquals("2", user.getdatabase_status());
        assertEquals("2026-12-16 08:00:00", user.getdatabase_ket());

        db.addCall_list(new Call_list(1, "A", "", "B", "", 5, "0", 1, 1, "2026-01-01", 0, 1, 6, "null", 0, "x",
                "x", 0, 1, 1, "APP9", "2", "T9"));
        // APP9 is the third argument from the end of the 23, so this check reaches the far end of
        // the list row.
        assertEquals("APP9", db.getCall_list(1).getdatabase_List_applicationid());

        db.addCall_tagihan(new Call_tagihan(1, "DEWI", "BUDI", "2", "-6.9,107.6", "a.jpg", "QUJD", "2026-12-20", "pergi"));
        assertEquals("pergi", db.getCall_tagihan(1).getdatabase_tag_alasan());
        // get(0) relies on this bill being the only row in its table; the same fields are checked
        // through the list read as through the id read above.
        Call_tagihan bill = db.getAllCall_tagihan().get(0);
        assertEquals("QUJD", bill.getdatabase_tag_filegambar());
        assertEquals("2026-12-20", bill.getdatabase_tag_tgl_kunnjungan());
        assertEquals("pergi", bill.getdatabase_tag_alasan());

        db.addCall_activitypem(new Call_actipem(1, "APP9", "BUDI", "1", "1500000", "2026-12-11", "2026-12-16", "1",
                "-6.9,107.6", "a.jpg", "QUJD", "2026-12-16 08:00:00", "Diangkat", "lunas", "1", "1", "T9",
                "2026-12-16 08:01:00"));
        // The note, tahid and phone-side timestamp are the 14th, 17th and 18th of the 18
        // constructor arguments.
        Call_actipem visit = db.getCall_activitypem(1);
        assertEquals("lunas", visit.getdatabase_act_note());
        assertEquals("T9", visit.getdatabase_act_tahid());
        assertEquals("2026-12-16 08:01:00", visit.getdatabase_call_actipem_date_hp());
    }
}
