/*
 * Tests the per-species sending screen for demand 2, which the server holds as partly lifted with
 * two species rows. send types a count into a row, ticks its checkbox and waits for a toast. On
 * the success toast it also waits for the grid's adapter to be replaced as the screen reloads the
 * list. On a refusal the checkbox has to be unticked again.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemandSpeciesReceiverTest {
    private GridView grid;

    @Before
    public void openTheSpeciesOfAPartlyLiftedDemand() throws Exception {
        StandInServer.restart();
        StandInServer.logIn(StandInServer.NURSERY);
        // As DemandReceive leaves it: the register number, the nursery and the demand's id.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userTicket(new UserTicket("REG-101-002", "101", "2"));
        DemandSpeciesReceiver screen = Robolectric.buildActivity(DemandSpeciesReceiver.class).setup().get();
        grid = screen.findViewById(R.id.mGridView);
        // The species list arrives from the server after setup, so the grid has no adapter until
        // then.
        StandInServer.waitFor(() -> grid.getAdapter() != null);
    }

    /** Types the count in a species row and ticks it; returns the toast that follows. */
    private String send(int row, String count) throws Exception {
        // The adapter is kept so that a successful save can be told apart by a new adapter object
        // replacing it.
        final Object before = grid.getAdapter();
        View view = grid.getAdapter().getView(row, null, grid);
        ((EditText) view.findViewById(R.id.edt_leftPlants)).setText(count);
        // Clearing old toasts keeps an earlier message from ending the next wait.
        ShadowToast.reset();
        view.findViewById(R.id.checkbox_select).performClick();
        StandInServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast.equals("पौध आपूर्ति सुरक्षित हो गयी")) {
            StandInServer.waitFor(() -> grid.getAdapter() != before);
        } else {
            assertEquals(false, ((CheckBox) view.findViewById(R.id.checkbox_select)).isChecked());
        }
        return toast;
    }

    private String shown(int row, int id) {
        return ((TextView) grid.getAdapter().getView(row, null, grid).findViewById(id)).getText().toString();
    }

    @Test
    public void plantsSentWithinTheBalanceAreSavedAndTheDemandIsLiftedWhenNoneRemain() throws Exception {
        assertEquals(2, grid.getAdapter().getCount());
        // Row 0 starts with 30 sent. Sending 20 raises it to 50, both on screen and in the
        // server's SentPlants.
        assertEquals("30", shown(0, R.id.txtleftPlants));
        assertEquals("पौध आपूर्ति सुरक्षित हो गयी", send(0, "20"));
        assertEquals("50", shown(0, R.id.txtleftPlants));
        assertEquals(50, StandInServer.row("demands", "Id", 2).getAsJsonArray("species").get(0).getAsJsonObject().get("SentPlants").getAsInt());

        // 30 more completes row 0 and 40 completes row 1. With nothing left the row hides its
        // checkbox, and the dashboard now counts 2 complete demands and 0 partial ones, against 1
        // and 1 before.
        send(0, "30");
        send(1, "40");
        assertEquals(View.GONE, grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkbox_select).getVisibility());
        final NMSDashboard dashboard = Robolectric.buildActivity(NMSDashboard.class).setup().get();
        StandInServer.waitFor(() -> ((TextView) dashboard.findViewById(R.id.Comp1)).getText().toString().equals("2"));
        assertEquals("0", ((TextView) dashboard.findViewById(R.id.Aanshik1)).getText().toString());
    }

    @Test
    public void aCountOverTheBalanceOrAnEmptyCountIsRefused() throws Exception {
        // Row 0 still owes 50, so 51 is refused. An empty count gets its own message, and neither
        // attempt changes SentPlants or adds a sent record.
        assertEquals("उठाई जाने वाली पौध की संख्या दी गयी पौधों की संख्या से ज्यादा नहीं हो सकती!!", send(0, "51"));
        assertEquals("उठाई जाने वाली पौध की संख्या भरें!!", send(0, ""));
        assertEquals(30, StandInServer.row("demands", "Id", 2).getAsJsonArray("species").get(0).getAsJsonObject().get("SentPlants").getAsInt());
        assertEquals(0, StandInServer.state().getAsJsonArray("sent").size());
    }
}
