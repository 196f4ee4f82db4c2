/*
 * Covers the kinds of NativeJsCommand that its constructors produce. An SQL statement binds its
 * arguments through a StatementBinder. A receiver forwards values and failures to two callbacks. A
 * message sends a map to a JsMessageTarget. A dispatcher marks a DispatchState and dispatches a
 * method name. For the message and dispatch kinds, onFailure adds no output.
 */
package logic;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.DispatchState;
import ads.EventDispatcher;
import ads.JsMessageTarget;
import jsbridge.NativeJsCommand;
import sqlite.StatementBinder;

import static org.junit.Assert.*;

public class NativeJsCommandTest {
    /**
     * Logs every bind call as "index kind value" so order, index and conversion can be checked as
     * one list. bindDouble and bindString take the value before the index.
     */
    private static class Recorder implements StatementBinder {
        final List<String> calls = new ArrayList<>();

        public void bindNull(int index) { calls.add(index + " null"); }
        public void bindBlob(int index, byte[] value) { calls.add(index + " blob " + value.length); }
        public void bindDouble(double value, int index) { calls.add(index + " double " + value); }
        public void bindLong(int index, long value) { calls.add(index + " long " + value); }
        public void bindString(String value, int index) { calls.add(index + " string " + value); }
    }

    @Test
    public void bindsEachArgumentAtItsIndex() {
        // Expected mapping, with indexes starting at 1: float and double bind as double; long,
        // int, short and byte bind as long; a String binds as string; true and false bind as long
        // 1 and 0.
        Object[] args = {null, new byte[3], 1.5f, 2.5, 7L, 8, (short) 9, (byte) 10, "s", true, false};
        NativeJsCommand command = new NativeJsCommand("SELECT ?", args);
        Recorder recorder = new Recorder();
        command.bindArgs(recorder);
        assertEquals("SELECT ?", command.getSql());
        assertEquals(List.of("1 null", "2 blob 3", "3 double 1.5", "4 double 2.5", "5 long 7", "6 long 8",
                "7 long 9", "8 long 10", "9 string s", "10 long 1", "11 long 0"), recorder.calls);
    }

    @Test
    public void rejectsUnsupportedArgumentAndBindsNothingWithoutArguments() {
        Recorder recorder = new Recorder();
        new NativeJsCommand("SELECT 1").bindArgs(recorder);
        assertTrue(recorder.calls.isEmpty());
        // A plain Object has no bind kind, so binding throws IllegalArgumentException.
        NativeJsCommand command = new NativeJsCommand("SELECT ?", new Object[]{new Object()});
        assertThrows(IllegalArgumentException.class, () -> command.bindArgs(recorder));
    }

    @Test
    public void receiverKindForwardsValuesAndFailures() {
        List<Object> received = new ArrayList<>();
        NativeJsCommand command = new NativeJsCommand(received::add, () -> received.add("failed"));
        // accept hands the value to the first callback, and onFailure runs the second, so both
        // land in order.
        command.accept("value");
        command.onFailure(new Exception());
        assertEquals(List.of("value", "failed"), received);
    }

    @Test
    public void messageKindSendsMapToTarget() {
        Map<String, String> data = Map.of("k", "v");
        List<Object> sent = new ArrayList<>();
        JsMessageTarget target = (name, map) -> { sent.add(name); sent.add(map); };
        NativeJsCommand command = new NativeJsCommand(data);
        // Sends the map under the name "sendMessageToNativeJs"; the onFailure call that follows
        // adds nothing.
        command.accept(target);
        command.onFailure(new Exception());
        assertEquals(List.of("sendMessageToNativeJs", data), sent);
    }

    @Test
    public void dispatchKindMarksStateAndDispatchesMethod() {
        List<String> dispatched = new ArrayList<>();
        DispatchState state = new DispatchState();
        NativeJsCommand command = new NativeJsCommand(new EventDispatcher(dispatched::add), "onLoad");
        // Sets state.dispatched and dispatches "onLoad" once; the failure afterwards dispatches
        // nothing more.
        command.accept(state);
        command.onFailure(new Exception());
        assertTrue(state.dispatched);
        assertEquals(List.of("onLoad"), dispatched);
    }
}
