/*
 * Stores one solver row as a sparse list of (variable id, coefficient) pairs, linked through
 * nextIndices over three parallel arrays that double in size when no slot is free. putVariable and
 * addVariable insert in ascending id order and register this row with each variable through
 * addClientRow, while removeVariable, clear and zero-sum merges in addVariable detach it again.
 * Every walk starts at head and stops after size steps. substituteRow combines getCoefficient,
 * removeVariable and addVariable to replace one variable by another row's terms.
 */
package app.solver;

import connection.ConnectionStatusBinding;

import java.util.Arrays;

/** Sparse row of variable coefficients, kept as a linked list over parallel arrays. */
public final class LinearRow {
    /**
     * The row handed to each variable's addClientRow and removeClientRow, so a variable can reach
     * the rows that use it.
     */
    public final SolverRow cache;
    /**
     * Its indexedVariables array maps a stored id back to its SolverVariable in clear, getVariable
     * and toString.
     */
    public final ConnectionStatusBinding pool;
    public int size = 0;
    /**
     * Doubles in putVariable and addVariable, and the three arrays are recopied to the new length
     * at the same moment.
     */
    public int capacity = 8;
    public int[] variables = new int[capacity];
    /**
     * Slot index of the next entry in ascending-id order, or -1 after the last one.
     */
    public int[] nextIndices = new int[capacity];
    public float[] constants = new float[capacity];
    /**
     * Slot of the first entry, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Last slot used while slots are handed out in order; once full is set, a removal moves it to
     * the freed slot, which the next insertion tries first.
     */
    public int tail = -1;
    public boolean full = false;

    public LinearRow(SolverRow solverBuffer, ConnectionStatusBinding pool) {
        this.cache = solverBuffer;
        this.pool = pool;
    }

    /**
     * Detaches this row from every listed variable, then resets the indices; the arrays keep their
     * old contents until later inserts overwrite them.
     */
    public final void clear() {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            SolverVariable variable = ((SolverVariable[]) this.pool.indexedVariables)[variables[current]];
            if (variable != null) {
                variable.removeClientRow(this.cache);
            }
            current = this.nextIndices[current];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Linear scan by id, bounded by size steps.
     */
    public final boolean hasVariable(SolverVariable variable) {
        int current = head;
        if (current == -1) return false;

        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variables[current] == variable.id) {
                return true;
            }
            current = this.nextIndices[current];
            count++;
        }
        return false;
    }

    /**
     * Divides every coefficient in place; a value of 0 gives infinities or NaN under float rules.
     */
    public final void divideAll(float value) {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            constants[current] /= value;
            current = nextIndices[current];
            count++;
        }
    }

    /**
     * Returns 0 for a variable not in the row; putVariable and addVariable do not store zero
     * coefficients, so absence reads the same as zero.
     */
    public final float getCoefficient(SolverVariable variable) {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (this.variables[current] == variable.id) {
                return this.constants[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return size;
    }

    /**
     * index counts positions along the linked order, not array slots, and each call walks from
     * head, so visiting all entries this way costs quadratic time; past the end it returns null.
     */
    public final SolverVariable getVariable(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return ((SolverVariable[]) this.pool.indexedVariables)[variables[current]];
            }
            current = this.nextIndices[current];
            count++;
        }
        return null;
    }

    /**
     * Same positional walk as getVariable, returning 0 past the end.
     */
    public final float getValueAt(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                return this.constants[current];
            }
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    public final void negate() {
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            constants[current] *= -1.0f;
            current = nextIndices[current];
            count++;
        }
    }

    /**
     * Replaces any existing coefficient outright; a zero value removes the variable instead of
     * storing it.
     */
    public final void putVariable(SolverVariable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }

        // An empty row puts its first entry in slot 0.
        if (head == -1) {
            head = 0;
            constants[head] = value;
            variables[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addClientRow(this.cache);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int current = head;


        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            if (this.variables[current] == variable.id) {
                constants[current] = value;
                return;
            }
            // With ids kept ascending, previous ends on the last entry with a smaller id; e.g. ids
            // 2, 5, 9 and a new id 7 leave previous at the slot of 5, so 7 is linked between 5 and
            // 9.
            if (this.variables[current] < variable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
            count++;
        }

        // Slot choice: the one after tail while filling in order, the freed tail slot once full,
        // otherwise the first slot whose id is -1, otherwise the array end.
        int emptyIndex = this.tail;
        if (this.full) {
            if (this.variables[emptyIndex] != -1) {
                emptyIndex = this.variables.length;
            }
        } else {
            emptyIndex++;
        }
        if (emptyIndex >= this.variables.length && this.size < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    emptyIndex = i;
                    break;
                }
            }
        }

        // No free slot: the entry goes at the old length and capacity doubles, e.g. 8 used slots
        // give slot 8 and arrays of 16, with tail set to 7 so the increment below makes it 8.
        if (emptyIndex >= this.variables.length) {
            emptyIndex = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = emptyIndex - 1;
            this.constants = Arrays.copyOf(this.constants, capacity);
            this.variables = Arrays.copyOf(this.variables, capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
        }

        this.variables[emptyIndex] = variable.id;
        this.constants[emptyIndex] = value;

        // previous of -1 means no smaller id was met, so the new entry becomes the head.
        if (previous != -1) {
            this.nextIndices[emptyIndex] = this.nextIndices[previous];
            this.nextIndices[previous] = emptyIndex;
        } else {
            this.nextIndices[emptyIndex] = this.head;
            this.head = emptyIndex;
        }

        variable.usageCount++;
        variable.addClientRow(this.cache);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.size >= this.variables.length) {
            this.full = true;
        }
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    /**
     * Unlinks the entry, marks its slot free with id -1 and returns its coefficient, or 0 when the
     * variable is absent; removeClient decides whether the variable also drops this row.
     */
    public final float removeVariable(SolverVariable variable, boolean removeClient) {
        if (head == -1) return 0.0f;

        int current = head;
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            if (this.variables[current] == variable.id) {
                if (current == head) {
                    head = this.nextIndices[current];
                } else {
                    this.nextIndices[previous] = this.nextIndices[current];
                }
                if (removeClient) {
                    variable.removeClientRow(this.cache);
                }
                // Once slots are full, the freed slot becomes tail so the next insertion reuses
                // it.
                if (full) {
                    tail = current;
                }
                variable.usageCount--;
                size--;
                this.variables[current] = -1;
                return this.constants[current];
            }
            previous = current;
            current = this.nextIndices[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Replaces row.variable by the terms of row.linearRow scaled by its coefficient here: if this
     * row holds 3 for that variable and the other row holds 2 for y, then 3 × 2 = 6 is added to y,
     * and 3 is returned.
     */
    public final float substituteRow(SolverRow row, boolean removeClient) {
        float coefficient = this.getCoefficient(row.variable);
        this.removeVariable(row.variable, removeClient);
        LinearRow newLinearRow = row.linearRow;
        int count = newLinearRow.getSize();

        for (int i = 0; i < count; ++i) {
            SolverVariable rowVariable = newLinearRow.getVariable(i);
            this.addVariable(rowVariable, newLinearRow.getCoefficient(rowVariable) * coefficient, removeClient);
        }

        return coefficient;
    }

    /**
     * Adds value to any existing coefficient instead of replacing it; a value within 0.001 of zero
     * changes nothing.
     */
    public final void addVariable(SolverVariable variable, float value, boolean removeClient) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }

        if (head == -1) {
            head = 0;
            constants[head] = value;
            variables[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageCount++;
            variable.addClientRow(this.cache);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }


        int current = head;
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            if (this.variables[current] == variable.id) {
                float sum = this.constants[current] + value;
                // A sum within 0.001 of zero counts as zero and unlinks the entry, e.g. 0.5 +
                // (-0.4995) = 0.0005 is dropped.
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }

                this.constants[current] = sum;
                if (sum == 0.0f) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (removeClient) {
                        variable.removeClientRow(this.cache);
                    }

                    if (this.full) {
                        this.tail = current;
                    }

                    variable.usageCount--;
                    this.size--;
                }
                return;
            }

            if (this.variables[current] < variable.id) {
                previous = current;
            }

            current = this.nextIndices[current];
            count++;
        }

        // Slot choice and growth follow the same steps as in putVariable.
        int emptyIndex = this.tail;
        if (this.full) {
            if (this.variables[emptyIndex] != -1) {
                emptyIndex = this.variables.length;
            }
        } else {
            emptyIndex++;
        }
        if (emptyIndex >= this.variables.length && this.size < this.variables.length) {
            for (int i = 0; i < this.variables.length; i++) {
                if (this.variables[i] == -1) {
                    emptyIndex = i;
                    break;
                }
            }
        }

        if (emptyIndex >= this.variables.length) {
            emptyIndex = this.variables.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = emptyIndex - 1;
            this.constants = Arrays.copyOf(this.constants, capacity);
            this.variables = Arrays.copyOf(this.variables, capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
        }

        this.variables[emptyIndex] = variable.id;
        this.constants[emptyIndex] = value;

        if (previous != -1) {
            this.nextIndices[emptyIndex] = this.nextIndices[previous];
            this.nextIndices[previous] = emptyIndex;
        } else {
            this.nextIndices[emptyIndex] = this.head;
            this.head = emptyIndex;
        }

        variable.usageCount++;
        variable.addClientRow(this.cache);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variables.length) {
            this.full = true;
            this.tail = this.variables.length - 1;
        }
    }

    @Override
    public final String toString() {
        // Builds " -> coefficient : variable" for each entry in list order; an empty row gives an
        // empty string.
        String result = "";
        int current = head;
        int count = 0;
        while (current != -1 && count < this.size) {
            result = new StringBuilder().append(result).append(" -> ").append(constants[current]).append(" : ").append(((SolverVariable[]) this.pool.indexedVariables)[variables[current]]).toString();
            current = nextIndices[current];
            count++;
        }

        return result;
    }
}
