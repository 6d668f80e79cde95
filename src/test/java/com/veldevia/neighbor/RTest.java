/*
 * Checks every R resource ID against the IDs that aapt reports for the packaged resources, by
 * looking for each one as a line fragment in aapt's dump.
 */
package com.veldevia.neighbor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {

    @Test
    public void idsAreTheOnesAaptGives() throws Exception {
        // Dots become underscores so the package name in the dump reads com_veldevia_neighbor,
        // matching the fragment built below.
        String dump = new String(new ProcessBuilder("aapt", "dump", "resources", "target/neighbor.ap_").start().getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable fields include int arrays, which getInt cannot read.
            if (type == R.styleable.class) {
                continue;
            }
            for (var field : type.getFields()) {
                // For example, a string field named app with value 0x7f010000 yields "0x7f010000
                // com_veldevia_neighbor:string/app:".
                String entry = String.format("0x%x com_veldevia_neighbor:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
