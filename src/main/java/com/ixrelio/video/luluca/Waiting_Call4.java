package com.ixrelio.video.luluca;

/**
 * The call screen of Chat_Room4, the same as Waiting_Call1's.
 */
public class Waiting_Call4 extends Waiting_Call1 {
}
