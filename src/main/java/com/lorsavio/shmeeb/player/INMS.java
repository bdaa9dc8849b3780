package com.lorsavio.shmeeb.player;

/**
 * Package-private, and declares nothing beyond what ITarget has.
 */
interface INMS extends ITarget {

}
