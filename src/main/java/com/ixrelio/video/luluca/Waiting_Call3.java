package com.ixrelio.video.luluca;

/**
 * The call screen of Chat_Room3, the same as Waiting_Call1's.
 */
public class Waiting_Call3 extends Waiting_Call1 {
}
