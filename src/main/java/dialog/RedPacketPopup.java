package dialog;

import android.content.Context;
import android.view.View;

import com.fendeza.ddyj.redpacket.RedPacketActionListener;
import com.fendeza.ddyj.redpacket.RedPacketViewHolder;

/**
 * Drives the red packet view of dialog_red_packet: its close and open buttons go to a
 * RedPacketDialogListener.
 */
public class RedPacketPopup {
    private final RedPacketViewHolder viewHolder;

    public RedPacketPopup(Context context, View view) {
        viewHolder = new RedPacketViewHolder(context, view);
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
