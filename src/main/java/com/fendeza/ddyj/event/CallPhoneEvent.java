/*
 * Carries no data; the LiveEvent type itself is the whole signal.
 */
package com.fendeza.ddyj.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class CallPhoneEvent implements LiveEvent {
}
