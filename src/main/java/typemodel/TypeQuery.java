/*
 * Combines the naming, description, modifier and annotation views of a type, and adds visibility
 * and subtype checks. A Visitable item rewrites itself through a visitor, and VisitableList
 * applies this to every element, building a new list each time. TypeBuilder pairs binding a
 * matcher with a self-typed accessor.
 */
package typemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.annotation.AnnotationSource;
import net.bytebuddy.description.type.TypeDescription;

import filter.ElementList;
import filter.Matcher;

public interface TypeQuery extends Describable.Named, Describable.NamedDescribable, ModifiedType, TypeDefinable, AnnotationSource {
    boolean isVisibleTo(TypeDescription type);

    boolean isSubtypeOf(TypeDescription type);

    public static interface Visitable<T extends Visitable<T>> {
        Visitable accept(TypeDescription.Generic.Visitor.d_2.b_2 visitor);

        public static final class VisitableList<S extends Visitable<S>> extends ElementList.Base {
            public final List<? extends S> elements;

            public VisitableList(S... element) {
                // Arrays.asList gives a fixed-size view backed by the passed array, so this list
                // cannot grow.
                this(Arrays.asList(element));
            }

            public VisitableList(List<? extends S> elements) {
                this.elements = elements;
            }

            @Override
            public final ElementList wrap(List from) {
                // Wraps the given list in a new VisitableList; the constructor keeps a reference
                // to it and does not copy it.
                return new VisitableList(from);
            }

            public final VisitableList<S> visitElements(TypeDescription.Generic.Visitor.d_2.b_2 visitor) {
                // Results go into a new list of the same size, in the same order, and the original
                // list is left unchanged.
                ArrayList<S> element = new ArrayList<S>(this.elements.size());
                for (S t : this.elements) {
                    element.add((S) t.accept(visitor));
                }
                return new VisitableList<S>(element);
            }

            @Override
            public final S get(int index) {
                return this.elements.get(index);
            }

            @Override
            public final int size() {
                return this.elements.size();
            }
        }
    }

    public static interface TypeBuilder<T extends TypeBuilder<?, S>, S extends Visitable<S>> {
        Visitable bind(Matcher matcher);

        T asSelf();
    }
}
