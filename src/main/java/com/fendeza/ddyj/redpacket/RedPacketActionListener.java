package com.fendeza.ddyj.redpacket;

/**
 * Clicks on the close and open buttons of a red packet view.
 */
public interface RedPacketActionListener {
    void onClose();

    void onOpen();
}
