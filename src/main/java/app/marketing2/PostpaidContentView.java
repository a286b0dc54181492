package app.marketing2;

import app.tornerio.TorneRioView2;

/**
 * Adds no members beyond TorneRioView2.
 */
public interface PostpaidContentView extends TorneRioView2 {
}
