package dialog;

/**
 * Receives the buttons of a red packet popup: close, and open the packet.
 */
public interface RedPacketDialogListener {
    void onClose();

    void onOpen();
}
