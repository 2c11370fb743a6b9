// Stand-in for the Facebook Audience Network ad service: the common type of its ads.
package com.facebook.ads;

/**
 * Empty in this stub; the real interface declares destroy and getPlacementId.
 */
public interface Ad {
}
