package dialog;

import android.content.Context;
import android.view.View;

import com.fendeza.ddyj.redpacket.NewYearRedPacketViewHolder;
import com.fendeza.ddyj.redpacket.RedPacketActionListener;

/**
 * Drives the red packet view of new_year_dialog_red_packet: its close and open buttons go to a
 * RedPacketDialogListener.
 */
public class RedPacketDialog {
    private final NewYearRedPacketViewHolder viewHolder;

    public RedPacketDialog(Context context, View view) {
        viewHolder = new NewYearRedPacketViewHolder(context, view);
    }

    public void setListener(RedPacketDialogListener listener) {
        viewHolder.setListener(new RedPacketActionListener() {
            @Override
            public void onClose() {
                listener.onClose();
            }

            @Override
            public void onOpen() {
                listener.onOpen();
            }
        });
    }

    /**
     * Stops the opening animation, so the packet shows unopened the next time.
     */
    public void reset() {
        viewHolder.stopOpenAnimation();
    }
}
