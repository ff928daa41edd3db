package com.ericsson.commonlibrary.utilities.observer;

/**
 * Subject of observer pattern. Observers may be added and removed by calling respectively
 * {@link #addObserver} and {@link #removeObserver}.
 * <p>
 * Observers can be notified themselves by the subject by calling {@link #notifyObservers}
 * </p>
 */
public interface Subject {

    /**
     * Adds the observer so later notifications reach it; the result reports whether the call
     * changed the set of observers.
     */
    boolean addObserver(final Observer observer);

    /**
     * Removes the observer from later notifications; the result reports whether it was registered.
     */
    boolean removeObserver(final Observer observer);

    /**
     * This method is called whenever the observed object is changed. An
     * application calls an <tt>Observable</tt> object's
     * <code>notifyObservers</code> method to have all the object's
     * observers notified of the change.
     *
     * @param arg an argument passed to the <code>notifyObservers</code>
     *            method.
     */
    void notifyObservers(final Object arg);

    /**
     * Number of observers currently registered.
     */
    int countObservers();
}
