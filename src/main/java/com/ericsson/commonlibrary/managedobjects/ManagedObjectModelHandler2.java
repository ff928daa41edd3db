package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel2;

/**
 * Interface to handle model related functionality
 *
 */
public interface ManagedObjectModelHandler2 {


  /**
   * This returns the model of the owning handler and may be null when none is loaded.
   */
  public ManagedObjectModel2 getManagedObjectModel2();
}
