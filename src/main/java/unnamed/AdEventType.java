/*
 * Each constant keys one interstitial slot, which AdManager loads and shows separately.
 */
package unnamed;

/**
 * The interstitial ad slots, named after the moment they are shown at: a card click, saving a
 * design, inside the editor, and the fourth and fifth spare slots.
 */
public enum AdEventType {
    CARD_CLICK, SAVE, INSIDE_EDITOR, INTERSTITIAL_4, INTERSTITIAL_5
}
