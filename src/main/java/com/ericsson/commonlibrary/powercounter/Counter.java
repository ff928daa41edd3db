package com.ericsson.commonlibrary.powercounter;

import com.ericsson.commonlibrary.powercounter.exception.NotSameCounterTypeException;

import java.util.Arrays;
import java.util.List;

/**
 * A Counter object represents a counter entry with a name and a value.
 */

public class Counter implements Cloneable {
        /** The name. */
        private final String name;

        /** The value. */
        private final long value;
        
        /** The values */
        private final long[] valueArray;
        
        /** If this counter has multi values */
        private final boolean hasMultiValues;

        /**
         * Instantiates a new counter.
         *
         * @param name
         *            the name
         * @param value
         *            the value
         */
        Counter(final String name, final long value) {
                this.name = name;
                this.value = value;
                // A single-value counter still gets a one-element array, so getValueArray works
                // for both kinds.
                this.valueArray = new long[] {value};
                this.hasMultiValues = false;
        }
        
        /**
         * Instantiates a new counter with a list.
         *
         * @param name
         *            the name
         * @param values
         *            the value list
         */
        Counter(final String name, final long... values) {
                // Needs at least one value; an empty array throws at values[0]. The array is
                // stored as given, so later changes by the caller show in this counter.
                this.name = name;
                // The first element doubles as the single value, so getValue returns the first
                // entry of a multi-value counter.
                this.value = values[0];
                this.valueArray = values;
                this.hasMultiValues = true;
        }
        
        /**
         * Instantiates a new counter with a list.
         *
         * @param name
         *            the name
         * @param values
         *            the value list
         */
        Counter(final String name, final List<Long> values) {
                // Needs a non-empty list with no null entries. Values are copied, so later list
                // changes do not affect the counter.
                this.name = name;
                this.value = values.get(0).longValue();
                this.valueArray = new long[values.size()];
                for (int i = 0; i < this.valueArray.length; i++) {
                    this.valueArray[i] = values.get(i).longValue();
                }
                this.hasMultiValues = true;
        }
        

        /**
         * Return the name of the counter.
         *
         * @return the name of the counter
         */
        public String getName() {
                return this.name;
        }
        
        /**
         * Return if this counter has multi values.
         *
         * @return true then has multi values, otherwise it is false
         */
        public boolean hasMultiValues() {
            return this.hasMultiValues;
        }

        /**
         * Return the value of the counter (first value if hasMultiValues). To get all values then use getValueArray().
         *
         * @return the value of the counter
         */
        public long getValue() {
                return this.value;
        }
        
        /**
         * Return the values of the counter.
         *
         * @return the values of the counter
         */
        public long[] getValueArray() {
            // Returns the stored array itself, not a copy.
            return this.valueArray;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
                final int prime = 31;
                int result = 1;
                result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
                // Folds the 64-bit value into 32 bits, the same way Long.hashCode does.
                result = prime * result + (int) (this.value ^ (this.value >>> 32));
                result = prime * result + Arrays.hashCode(valueArray);
                return result;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(final Object obj) {
                if (this == obj) {
                        return true;
                }
                if (obj == null) {
                        return false;
                }
                if (getClass() != obj.getClass()) {
                        return false;
                }
                final Counter other = (Counter) obj;
                if (this.name == null) {
                        if (other.name != null) {
                                return false;
                        }
                } else if (!this.name.equals(other.name)) {
                        return false;
                }
                if (this.value != other.value) {
                        return false;
                }
                if (!Arrays.equals(valueArray, other.valueArray)) {
                    return false;
            }
                return true;
        }
        
        private void throwExceptionIfNotSameCounterType(final Counter other) {
            if (!isSameCounterType(other)) {
                throw new NotSameCounterTypeException(this, other);
            }
        }
        
        /**
         * Counters combine only if they share a name and kind. Multi-value counters must also have
         * equal lengths, so [1,2] and [1,2,3] do not combine.
         */
        private boolean isSameCounterType(final Counter other) {
            if (other == null) {
                return false;
            }
            if (!this.name.equals(other.name)) {
                return false;
            }
            if (this.hasMultiValues != other.hasMultiValues) {
                return false;
            }
            if (this.hasMultiValues) {
                if (this.valueArray.length != other.valueArray.length) {
                    return false;
                }
            }
            return true;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            if (this.hasMultiValues) {
                return "Counter [name=" + this.name + ", valueArray=" + Arrays.toString(this.valueArray) + "]";
            } else {
                return "Counter [name=" + this.name + ", value=" + this.value + "]";
            }
        }
        
        /**
         * Return a clone of this counter.
         *
         * @return a clone of this counter
         */
        @Override
        public Counter clone() {
            if (this.hasMultiValues) {
                // Calls the varargs constructor with a copied array, so the clone stays
                // multi-value even with one element.
                return new Counter(this.name, this.valueArray.clone());
            } else {
                // A plain long selects the single-value constructor over the varargs one.
                return new Counter(this.name, this.value);
            }
        }
        
        /**
         * Add the other Counter values to this Counter and return a new Counter object with the result.
         *
         * @param other
         *            Counter object to add
         * @return new Counter with result
         */
        public Counter add(final Counter other) {
            // Throws NotSameCounterTypeException before any arithmetic if names, kinds or lengths
            // differ.
            throwExceptionIfNotSameCounterType(other);
            if (this.hasMultiValues) {
                // Lengths are already known to be equal from the type check. Passing the long[]
                // result keeps the new counter multi-value.
                long[] result = LongArrayUtils.ebeAdd(this.valueArray, other.valueArray);
                return new Counter(this.name, result);
            } else {
                // Long arithmetic wraps silently on overflow.
                long result = this.value + other.value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Add all multi values with the value parameter.
         *
         * @param value
         *            the parameter
         * @return new Counter with result
         */
        public Counter add(final long value) {
            // Adds the same amount to every entry, for example [1,2,3] plus 10 gives [11,12,13].
            if (this.hasMultiValues) {
                // Works on a copy, so this counter never changes; every operation returns a new
                // Counter.
                final long[] result = this.valueArray.clone();
                for (int i = 0; i < result.length; i++) {
                    result[i] += value;
                }
                return new Counter(this.name, result);
            } else {
                long result = this.value + value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Subtract the other Counter values from this Counter and return a new Counter object with the result.
         *
         * @param other
         *            Counter object to subtract
         * @return new Counter with result
         */
        public Counter subtract(final Counter other) {
            throwExceptionIfNotSameCounterType(other);
            if (this.hasMultiValues) {
                long[] result = LongArrayUtils.ebeSubtract(this.valueArray, other.valueArray);
                return new Counter(this.name, result);
            } else {
                long result = this.value - other.value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Subtract all multi values with the value parameter.
         *
         * @param value
         *            the parameter
         * @return new Counter with result
         */
        public Counter subtract(final long value) {
            if (this.hasMultiValues) {
                // Works on a copy, so this counter never changes; for example [5,7] minus 2 gives
                // [3,5].
                long[] result = this.valueArray.clone();
                for (int i = 0; i < result.length; i++) {
                    result[i] -= value;
                }
                return new Counter(this.name, result);
            } else {
                long result = this.value - value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Multiply the other Counter values with this Counter and return a new Counter object with the result.
         *
         * @param other
         *            Counter object to multiply
         * @return new Counter with result
         */
        public Counter multiply(final Counter other) {
            throwExceptionIfNotSameCounterType(other);
            if (this.hasMultiValues) {
                long[] result = LongArrayUtils.ebeMultiply(this.valueArray, other.valueArray);
                return new Counter(this.name, result);
            } else {
                long result = this.value * other.value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Multiply all multi values with the value parameter.
         *
         * @param value
         *            the parameter
         * @return new Counter with result
         */
        public Counter multiply(final long value) {
            if (this.hasMultiValues) {
                // Works on a copy; each product may overflow and wrap.
                long[] result = this.valueArray.clone();
                for (int i = 0; i < result.length; i++) {
                    result[i] *= value;
                }
                return new Counter(this.name, result);
            } else {
                long result = this.value * value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Divide this Counter values by the other Counter values and return a new Counter object with the result.
         *
         * @param other
         *            Counter object to divide by
         * @return new Counter with result
         */
        public Counter divide(final Counter other) {
            throwExceptionIfNotSameCounterType(other);
            if (this.hasMultiValues) {
                long[] result = LongArrayUtils.ebeDivide(this.valueArray, other.valueArray);
                return new Counter(this.name, result);
            } else {
                // Integer division truncates toward zero, so 7/2 is 3 and -7/2 is -3. A zero
                // divisor throws ArithmeticException.
                long result = this.value / other.value;
                return new Counter(this.name, result);
            }
        }
        
        /**
         * Divide all multi values with the value parameter.
         *
         * @param value
         *            the parameter
         * @return new Counter with result
         */
        public Counter divide(final long value) {
            if (this.hasMultiValues) {
                // Works on a copy. A zero divisor throws ArithmeticException, and each result
                // truncates, so [7,9] divided by 2 gives [3,4].
                long[] result = this.valueArray.clone();
                for (int i = 0; i < result.length; i++) {
                    result[i] /= value;
                }
                return new Counter(this.name, result);
            } else {
                long result = this.value / value;
                return new Counter(this.name, result);
            }
        }
}
