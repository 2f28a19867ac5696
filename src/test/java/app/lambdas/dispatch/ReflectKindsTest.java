/*
 * Covers the DispatchLambda kinds built on reflection models. Kind 2 copies a DescriptorPrinter's
 * options, kind 20 merges a scope's own functions with supertype members, kind 21 maps names
 * through a substitution, and kind 22 reads members from a type produced on demand. Each test
 * builds the model objects directly and checks the returned value or the copy's fields.
 */
package app.lambdas.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import memberscope.GivenFunctionsScope;
import memberscope.SubstitutingScope;
import members.CallableMember;
import members.FunctionMember;
import org.junit.Test;
import renderer.DescriptorPrinter;
import renderer.PrinterOptions;
import types.DeferredType;
import types.TypeRef;

/** The kotlin-reflect kinds: the renderer's options copy, fake overrides, substitution and a deferred type's scope. */
public class ReflectKindsTest {
    @Test
    public void printerCopyKeepsTheSourcesValuesAppliesTheChangeThenLocksLeavingTheSourceAsItWas() {
        PrinterOptions source = new PrinterOptions();
        source.verbose.setValue(true);
        // Kind 2 returns a new printer whose options are locked and have withDefinedIn turned off,
        // while the source options still hold withDefinedIn as true.
        DescriptorPrinter copy = (DescriptorPrinter) new DispatchLambda(2, new DescriptorPrinter(source)).invoke();
        assertEquals(false, copy.options.withDefinedIn.getValue());
        assertTrue(copy.options.isLocked);
        assertEquals(true, source.withDefinedIn.getValue());
        // An option already changed in the source keeps its value in the copy.
        assertEquals(true, copy.options.verbose.getValue());
    }

    @Test
    public void declaredFunctionsComeFirstThenSupertypeMembersNotOverridden() {
        FunctionMember own = new FunctionMember("equals");
        FunctionMember inherited = new FunctionMember("equals");
        FunctionMember hash = new FunctionMember("hashCode");
        CallableMember size = new CallableMember("size");
        // The inherited equals is overridden by the scope's own equals and drops out. hashCode and
        // size remain, and the plain string is ignored because it is not a member. With the own
        // function first, that makes three.
        TypeRef supertype = new TypeRef(List.of(inherited, hash, size, "not a member"));
        GivenFunctionsScope scope = new GivenFunctionsScope(new GivenFunctionsScope.Owner(List.of(supertype)), List.of(own));
        List<?> all = (List<?>) new DispatchLambda(20, scope).invoke();
        assertEquals(3, all.size());
        assertEquals(own, all.get(0));
        assertTrue(all.containsAll(List.of(hash, size)));
    }

    @Test
    public void substitutingAndDeferredScopesAnswerFromTheirTypes() {
        // "T" maps to "String", while "x" has no mapping and passes through unchanged, with order
        // kept.
        SubstitutingScope scope = new SubstitutingScope(List.of("T", "x"), Map.of("T", "String"));
        assertEquals(List.of("String", "x"), new DispatchLambda(21, scope).invoke());
        // Kind 22 answers with the member list of the type that the supplier produces.
        DeferredType deferred = new DeferredType(() -> new TypeRef(List.of("f")));
        assertEquals(List.of("f"), new DispatchLambda(22, deferred).invoke());
    }
}
