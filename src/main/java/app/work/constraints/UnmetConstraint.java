/*
 * A Constraint subclass that carries an int reason; equality and the hash depend only on that
 * reason.
 */
package app.work.constraints;

import strings.StringBuilderFactory;

public final class UnmetConstraint extends Constraint {
   public final int reason;

   public UnmetConstraint(int reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UnmetConstraint)) {
         return false;
      } else {
         UnmetConstraint constraint = (UnmetConstraint)other;
         return this.reason == constraint.reason;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      // The text starts with ConstraintsNotMet rather than the class name, followed by the reason
      // and a closing parenthesis.
      return StringBuilderFactory.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
   }
}
