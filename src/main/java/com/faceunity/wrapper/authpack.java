/*
 * Rebuilds a fixed 1149-byte array at run time by filling it one byte at a time and checking each
 * guess against a stored 32-bit fingerprint. A() owns the buffer and walks positions 0 through
 * 1148 in ascending order. At each position it tries a short range of signed byte values and calls
 * sha1_32 on the entire buffer after every write. sha1_32 hashes with SHA-1, packs the first four
 * digest bytes into a big-endian int, and returns 0 on any failure. Each fingerprint covers all
 * 1149 bytes, including zeros not yet filled, so every step depends on all earlier ones and the
 * steps must run in order.
 */
package com.faceunity.wrapper;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields, so it is never instantiated and keeps no state between
 * calls; every call to A() starts from scratch and builds its result alone.
 */
public class authpack {

    /**
     * Rebuilds the 1149-byte key one position at a time: each byte takes the first
     * value in its range for which the 32-bit SHA-1 prefix of the whole buffer matches.
     */
    public static byte[] A() {
        // The length 1149 is part of every fingerprint, because each hash below covers the whole
        // array, trailing zeros included. Changing the size would make every comparison see
        // different input. A new array is allocated on each call, so two callers never share or
        // overwrite one buffer.
        byte[] key = new byte[1149];



        // Candidates run from 87 through 112, so this step may hash the buffer up to 26 times.
        // Loop bounds are ints and are cast to byte on write. Every range in this method stays
        // within -128..127, so the cast never wraps a value around.
        for (int c = 87; c < 113; c++) {
            // Only position 0 is written here. Positions 1 through 1148 are still zero, and those
            // zeros are part of the input whose fingerprint is compared on the next line.
            key[0] = (byte) c;

            // On a match, the break leaves the matched value in key[0]. If no candidate matches,
            // the loop ends normally and the byte keeps the last value tried, here 112. The method
            // never reports that a step found no match; it simply moves on to the next position.
            if (sha1_32(key) == 1530129171)
                break;
        }


        // Only four candidates, 63 through 66. A narrow range makes the step cheap. A wide one
        // costs one full 1149-byte SHA-1 computation per candidate.
        for (int c = 63; c < 67; c++) {
            key[1] = (byte) c;

            // Targets are signed because sha1_32 places the leading digest byte in bits 31..24. A
            // leading byte of 0x80 or above makes the packed value negative, as with this one.
            if (sha1_32(key) == -1427815840)
                break;
        }


        // Negative bounds stand for byte patterns 0x80 through 0xFF; c = -73 is stored as the
        // unsigned byte 183. The loop counts the signed int upward from -73 to -64, ten
        // candidates.
        for (int c = -73; c < -63; c++) {
            key[2] = (byte) c;

            if (sha1_32(key) == 2144154278)
                break;
        }


        // Positions 0 to 2 are now frozen, because each loop writes only its own index. This step
        // hashes those three settled bytes plus the new guess and 1145 zeros.
        for (int c = 62; c < 76; c++) {
            key[3] = (byte) c;

            // The hash is recomputed over the full array, not only the new byte. A wrong earlier
            // byte therefore changes the outcome of every later comparison, not just this one.
            if (sha1_32(key) == 119022148)
                break;
        }


        for (int c = -90; c < -70; c++) {
            key[4] = (byte) c;

            if (sha1_32(key) == -394484338)
                break;
        }


        // Seven candidates, 5 through 11. If the loop runs out, key[5] is left at 11 and the next
        // step hashes that value as part of its prefix.
        for (int c = 5; c < 12; c++) {
            key[5] = (byte) c;

            if (sha1_32(key) == 248942941)
                break;
        }


        for (int c = -97; c < -81; c++) {
            key[6] = (byte) c;

            if (sha1_32(key) == 1923382103)
                break;
        }


        for (int c = 55; c < 78; c++) {
            key[7] = (byte) c;

            if (sha1_32(key) == 603806198)
                break;
        }


        // This range straddles zero, running from -9 up to 6, sixteen values. Signed ordering
        // means the negative patterns (0xF7 to 0xFF) are tried before 0 and the small positives.
        for (int c = -9; c < 7; c++) {
            key[8] = (byte) c;

            if (sha1_32(key) == -1377630931)
                break;
        }


        for (int c = -70; c < -64; c++) {
            key[9] = (byte) c;

            if (sha1_32(key) == 812516295)
                break;
        }


        // Only three candidates, 93 through 95. At most three hashes are spent on this position.
        for (int c = 93; c < 96; c++) {
            key[10] = (byte) c;

            if (sha1_32(key) == -1001384417)
                break;
        }


        for (int c = -116; c < -107; c++) {
            key[11] = (byte) c;

            if (sha1_32(key) == -1754670835)
                break;
        }


        for (int c = -51; c < -36; c++) {
            key[12] = (byte) c;

            if (sha1_32(key) == -1560620521)
                break;
        }


        // The exclusive bound 128 makes 127, the largest signed byte, the last candidate. No byte
        // loop here can go higher without the cast wrapping.
        for (int c = 115; c < 128; c++) {
            key[13] = (byte) c;

            if (sha1_32(key) == 679685991)
                break;
        }


        // Twenty candidates, 11 through 30. On this path the worst case costs twenty digests
        // before position 15 starts.
        for (int c = 11; c < 31; c++) {
            key[14] = (byte) c;

            if (sha1_32(key) == -1743556881)
                break;
        }


        for (int c = -24; c < -3; c++) {
            key[15] = (byte) c;

            if (sha1_32(key) == 1288867034)
                break;
        }


        for (int c = 55; c < 65; c++) {
            key[16] = (byte) c;

            if (sha1_32(key) == 1549948612)
                break;
        }


        for (int c = -39; c < -29; c++) {
            key[17] = (byte) c;

            if (sha1_32(key) == -1290549526)
                break;
        }


        // Another range crossing zero, from -6 up to 8. The first write replaces the zero this
        // position held since allocation with -6.
        for (int c = -6; c < 9; c++) {
            key[18] = (byte) c;

            if (sha1_32(key) == 975970523)
                break;
        }


        for (int c = -41; c < -25; c++) {
            key[19] = (byte) c;

            if (sha1_32(key) == 558455767)
                break;
        }


        for (int c = -75; c < -54; c++) {
            key[20] = (byte) c;

            if (sha1_32(key) == 790903272)
                break;
        }


        for (int c = -110; c < -101; c++) {
            key[21] = (byte) c;

            if (sha1_32(key) == 192441229)
                break;
        }


        for (int c = -2; c < 15; c++) {
            key[22] = (byte) c;

            if (sha1_32(key) == -763066697)
                break;
        }


        for (int c = -9; c < -1; c++) {
            key[23] = (byte) c;

            if (sha1_32(key) == 1236814768)
                break;
        }


        // Nine candidates, 2 through 10. Like every step, it runs at least once, because each
        // range in this method has a lower bound below its upper bound.
        for (int c = 2; c < 11; c++) {
            key[24] = (byte) c;

            if (sha1_32(key) == 1094483326)
                break;
        }


        // Twenty-eight candidates, -92 through -65, one of the wider searches so far. Each one is
        // a full digest of 1149 bytes.
        for (int c = -92; c < -64; c++) {
            key[25] = (byte) c;

            if (sha1_32(key) == 1558598318)
                break;
        }


        for (int c = 32; c < 59; c++) {
            key[26] = (byte) c;

            if (sha1_32(key) == 1229044031)
                break;
        }


        for (int c = 101; c < 108; c++) {
            key[27] = (byte) c;

            if (sha1_32(key) == 1120070006)
                break;
        }


        for (int c = 116; c < 128; c++) {
            key[28] = (byte) c;

            if (sha1_32(key) == 1126028960)
                break;
        }


        for (int c = 15; c < 32; c++) {
            key[29] = (byte) c;

            if (sha1_32(key) == 1427720250)
                break;
        }


        for (int c = -103; c < -86; c++) {
            key[30] = (byte) c;

            if (sha1_32(key) == -1115099647)
                break;
        }


        // Thirteen candidates, -9 up to 3. Zero is among them, but it is tried only after the nine
        // negative values.
        for (int c = -9; c < 4; c++) {
            key[31] = (byte) c;

            if (sha1_32(key) == 915825430)
                break;
        }


        // Seven candidates, 1 through 7. Zero is excluded here, so this byte cannot end at the
        // value it held before the loop.
        for (int c = 1; c < 8; c++) {
            key[32] = (byte) c;

            if (sha1_32(key) == 462887221)
                break;
        }


        for (int c = -93; c < -76; c++) {
            key[33] = (byte) c;

            if (sha1_32(key) == 1917108919)
                break;
        }


        for (int c = -113; c < -89; c++) {
            key[34] = (byte) c;

            if (sha1_32(key) == -1053033049)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[35] = (byte) c;

            if (sha1_32(key) == -1109229412)
                break;
        }


        for (int c = -61; c < -34; c++) {
            key[36] = (byte) c;

            if (sha1_32(key) == 400562484)
                break;
        }


        for (int c = -72; c < -52; c++) {
            key[37] = (byte) c;

            if (sha1_32(key) == -792542682)
                break;
        }


        for (int c = -94; c < -80; c++) {
            key[38] = (byte) c;

            if (sha1_32(key) == 896889259)
                break;
        }


        for (int c = 86; c < 103; c++) {
            key[39] = (byte) c;

            if (sha1_32(key) == 1797401365)
                break;
        }


        for (int c = 99; c < 108; c++) {
            key[40] = (byte) c;

            if (sha1_32(key) == 177238488)
                break;
        }


        // The range starts at 0, the value key[41] already holds. The first comparison therefore
        // hashes the buffer exactly as the previous step left it, checking that unchanged state
        // against this step's target before any new value is tried.
        for (int c = 0; c < 28; c++) {
            key[41] = (byte) c;

            // Up to 28 hashes at this position (0 through 27). On a miss the byte ends at 27.
            if (sha1_32(key) == -358940704)
                break;
        }


        for (int c = 83; c < 95; c++) {
            key[42] = (byte) c;

            if (sha1_32(key) == -1914828636)
                break;
        }


        for (int c = 56; c < 69; c++) {
            key[43] = (byte) c;

            if (sha1_32(key) == 1061819972)
                break;
        }


        for (int c = 99; c < 120; c++) {
            key[44] = (byte) c;

            if (sha1_32(key) == -2016660197)
                break;
        }


        for (int c = 114; c < 125; c++) {
            key[45] = (byte) c;

            if (sha1_32(key) == -971791682)
                break;
        }


        for (int c = -104; c < -81; c++) {
            key[46] = (byte) c;

            if (sha1_32(key) == -1225863006)
                break;
        }


        for (int c = 28; c < 54; c++) {
            key[47] = (byte) c;

            if (sha1_32(key) == -1481310972)
                break;
        }


        for (int c = 71; c < 78; c++) {
            key[48] = (byte) c;

            // A small negative target: a leading digest byte of 0xFF packs to a value between
            // -16777216 and -1, which covers this one.
            if (sha1_32(key) == -7921143)
                break;
        }


        for (int c = -22; c < 0; c++) {
            key[49] = (byte) c;

            if (sha1_32(key) == 353910891)
                break;
        }


        for (int c = 43; c < 66; c++) {
            key[50] = (byte) c;

            if (sha1_32(key) == 1757807771)
                break;
        }


        for (int c = -75; c < -68; c++) {
            key[51] = (byte) c;

            if (sha1_32(key) == -1406446123)
                break;
        }


        for (int c = 60; c < 86; c++) {
            key[52] = (byte) c;

            if (sha1_32(key) == -926133582)
                break;
        }


        for (int c = -86; c < -72; c++) {
            key[53] = (byte) c;

            if (sha1_32(key) == -419355527)
                break;
        }


        for (int c = -59; c < -29; c++) {
            key[54] = (byte) c;

            if (sha1_32(key) == -1341506136)
                break;
        }


        for (int c = -101; c < -93; c++) {
            key[55] = (byte) c;

            if (sha1_32(key) == 1574671474)
                break;
        }


        // The lower bound -128 is the smallest signed byte (pattern 0x80). Candidates run from
        // -128 through -120, nine in all.
        for (int c = -128; c < -119; c++) {
            key[56] = (byte) c;

            if (sha1_32(key) == 123478798)
                break;
        }


        for (int c = 39; c < 65; c++) {
            key[57] = (byte) c;

            if (sha1_32(key) == -1401892826)
                break;
        }


        for (int c = 93; c < 105; c++) {
            key[58] = (byte) c;

            if (sha1_32(key) == -2013611482)
                break;
        }


        for (int c = -25; c < -7; c++) {
            key[59] = (byte) c;

            if (sha1_32(key) == 1262626600)
                break;
        }


        for (int c = -54; c < -39; c++) {
            key[60] = (byte) c;

            if (sha1_32(key) == -913788098)
                break;
        }


        for (int c = -109; c < -90; c++) {
            key[61] = (byte) c;

            if (sha1_32(key) == -450529308)
                break;
        }


        for (int c = -76; c < -66; c++) {
            key[62] = (byte) c;

            if (sha1_32(key) == 264799276)
                break;
        }


        for (int c = 23; c < 39; c++) {
            key[63] = (byte) c;

            if (sha1_32(key) == -1739835040)
                break;
        }


        for (int c = -16; c < 14; c++) {
            key[64] = (byte) c;

            if (sha1_32(key) == 151713100)
                break;
        }


        // Three candidates, 24 through 26. A short range like this keeps the step to at most three
        // digests.
        for (int c = 24; c < 27; c++) {
            key[65] = (byte) c;

            if (sha1_32(key) == -829468035)
                break;
        }


        for (int c = 45; c < 53; c++) {
            key[66] = (byte) c;

            if (sha1_32(key) == -997415193)
                break;
        }


        for (int c = -37; c < -13; c++) {
            key[67] = (byte) c;

            if (sha1_32(key) == 282881461)
                break;
        }


        for (int c = -124; c < -103; c++) {
            key[68] = (byte) c;

            if (sha1_32(key) == 422572663)
                break;
        }


        for (int c = 68; c < 84; c++) {
            key[69] = (byte) c;

            if (sha1_32(key) == -890084582)
                break;
        }


        for (int c = -50; c < -35; c++) {
            key[70] = (byte) c;

            if (sha1_32(key) == 507762003)
                break;
        }


        for (int c = -7; c < 11; c++) {
            key[71] = (byte) c;

            if (sha1_32(key) == -505475242)
                break;
        }


        for (int c = -79; c < -70; c++) {
            key[72] = (byte) c;

            if (sha1_32(key) == 1241361130)
                break;
        }


        for (int c = 55; c < 69; c++) {
            key[73] = (byte) c;

            if (sha1_32(key) == 1394098865)
                break;
        }


        for (int c = 99; c < 121; c++) {
            key[74] = (byte) c;

            if (sha1_32(key) == -1631762281)
                break;
        }


        for (int c = -105; c < -85; c++) {
            key[75] = (byte) c;

            if (sha1_32(key) == 1751535084)
                break;
        }


        for (int c = 37; c < 50; c++) {
            key[76] = (byte) c;

            if (sha1_32(key) == 1711884960)
                break;
        }


        for (int c = -35; c < -24; c++) {
            key[77] = (byte) c;

            if (sha1_32(key) == 1340648422)
                break;
        }


        for (int c = -128; c < -103; c++) {
            key[78] = (byte) c;

            if (sha1_32(key) == 949709540)
                break;
        }


        for (int c = -50; c < -31; c++) {
            key[79] = (byte) c;

            if (sha1_32(key) == -509830757)
                break;
        }


        for (int c = -91; c < -69; c++) {
            key[80] = (byte) c;

            if (sha1_32(key) == -156375883)
                break;
        }


        for (int c = -106; c < -103; c++) {
            key[81] = (byte) c;

            if (sha1_32(key) == -1541269585)
                break;
        }


        for (int c = -122; c < -105; c++) {
            key[82] = (byte) c;

            if (sha1_32(key) == -372511636)
                break;
        }


        for (int c = 92; c < 104; c++) {
            key[83] = (byte) c;

            if (sha1_32(key) == 795341087)
                break;
        }


        for (int c = 10; c < 18; c++) {
            key[84] = (byte) c;

            if (sha1_32(key) == -1206702598)
                break;
        }


        for (int c = -56; c < -43; c++) {
            key[85] = (byte) c;

            if (sha1_32(key) == 753546873)
                break;
        }


        for (int c = 65; c < 78; c++) {
            key[86] = (byte) c;

            if (sha1_32(key) == -684478394)
                break;
        }


        for (int c = -9; c < 7; c++) {
            key[87] = (byte) c;

            if (sha1_32(key) == 2090176060)
                break;
        }


        for (int c = 13; c < 30; c++) {
            key[88] = (byte) c;

            if (sha1_32(key) == -19782614)
                break;
        }


        for (int c = -10; c < 0; c++) {
            key[89] = (byte) c;

            if (sha1_32(key) == -749041209)
                break;
        }


        for (int c = 23; c < 33; c++) {
            key[90] = (byte) c;

            if (sha1_32(key) == 199612335)
                break;
        }


        for (int c = -67; c < -41; c++) {
            key[91] = (byte) c;

            if (sha1_32(key) == 1746369552)
                break;
        }


        for (int c = 116; c < 128; c++) {
            key[92] = (byte) c;

            if (sha1_32(key) == 2083665609)
                break;
        }


        for (int c = -72; c < -53; c++) {
            key[93] = (byte) c;

            if (sha1_32(key) == -1338884475)
                break;
        }


        for (int c = 13; c < 29; c++) {
            key[94] = (byte) c;

            if (sha1_32(key) == 747606425)
                break;
        }


        for (int c = -108; c < -86; c++) {
            key[95] = (byte) c;

            if (sha1_32(key) == 232879307)
                break;
        }


        for (int c = -45; c < -27; c++) {
            key[96] = (byte) c;

            if (sha1_32(key) == 529803990)
                break;
        }


        for (int c = -60; c < -51; c++) {
            key[97] = (byte) c;

            if (sha1_32(key) == 828959516)
                break;
        }


        for (int c = -57; c < -46; c++) {
            key[98] = (byte) c;

            if (sha1_32(key) == -1165784294)
                break;
        }


        for (int c = -87; c < -76; c++) {
            key[99] = (byte) c;

            if (sha1_32(key) == 908897866)
                break;
        }


        for (int c = 119; c < 128; c++) {
            key[100] = (byte) c;

            if (sha1_32(key) == -852856558)
                break;
        }


        for (int c = -116; c < -89; c++) {
            key[101] = (byte) c;

            if (sha1_32(key) == -1243271872)
                break;
        }


        for (int c = -121; c < -103; c++) {
            key[102] = (byte) c;

            if (sha1_32(key) == -2074706529)
                break;
        }


        // Eleven candidates starting at -128. As elsewhere, the int counter is never outside the
        // byte range, so the cast is exact.
        for (int c = -128; c < -117; c++) {
            key[103] = (byte) c;

            if (sha1_32(key) == 346022124)
                break;
        }


        for (int c = -84; c < -66; c++) {
            key[104] = (byte) c;

            if (sha1_32(key) == 1539190229)
                break;
        }


        for (int c = 87; c < 104; c++) {
            key[105] = (byte) c;

            if (sha1_32(key) == -1055725549)
                break;
        }


        for (int c = -94; c < -73; c++) {
            key[106] = (byte) c;

            if (sha1_32(key) == -1034683011)
                break;
        }


        for (int c = -95; c < -78; c++) {
            key[107] = (byte) c;

            if (sha1_32(key) == 1880976086)
                break;
        }


        for (int c = -18; c < 8; c++) {
            key[108] = (byte) c;

            if (sha1_32(key) == 904645854)
                break;
        }


        for (int c = 25; c < 35; c++) {
            key[109] = (byte) c;

            if (sha1_32(key) == -1637554496)
                break;
        }


        for (int c = 53; c < 60; c++) {
            key[110] = (byte) c;

            if (sha1_32(key) == 53626059)
                break;
        }


        for (int c = -13; c < 6; c++) {
            key[111] = (byte) c;

            if (sha1_32(key) == -1341861956)
                break;
        }


        for (int c = -73; c < -53; c++) {
            key[112] = (byte) c;

            if (sha1_32(key) == -1163599605)
                break;
        }


        for (int c = 101; c < 109; c++) {
            key[113] = (byte) c;

            if (sha1_32(key) == -1205157370)
                break;
        }


        for (int c = -13; c < -1; c++) {
            key[114] = (byte) c;

            if (sha1_32(key) == 130050627)
                break;
        }


        for (int c = -42; c < -30; c++) {
            key[115] = (byte) c;

            if (sha1_32(key) == -594474790)
                break;
        }


        for (int c = -18; c < -7; c++) {
            key[116] = (byte) c;

            if (sha1_32(key) == -1572695637)
                break;
        }


        for (int c = 116; c < 120; c++) {
            key[117] = (byte) c;

            if (sha1_32(key) == -1946184261)
                break;
        }


        for (int c = 97; c < 119; c++) {
            key[118] = (byte) c;

            if (sha1_32(key) == 2027788880)
                break;
        }


        for (int c = -128; c < -113; c++) {
            key[119] = (byte) c;

            if (sha1_32(key) == 1638938768)
                break;
        }


        for (int c = -128; c < -109; c++) {
            key[120] = (byte) c;

            if (sha1_32(key) == -1822111895)
                break;
        }


        for (int c = 56; c < 72; c++) {
            key[121] = (byte) c;

            if (sha1_32(key) == -1301502452)
                break;
        }


        for (int c = -36; c < -21; c++) {
            key[122] = (byte) c;

            if (sha1_32(key) == -995372479)
                break;
        }


        for (int c = -128; c < -115; c++) {
            key[123] = (byte) c;

            if (sha1_32(key) == 561940380)
                break;
        }


        for (int c = -38; c < -19; c++) {
            key[124] = (byte) c;

            if (sha1_32(key) == 898600739)
                break;
        }


        for (int c = 30; c < 52; c++) {
            key[125] = (byte) c;

            if (sha1_32(key) == -507275857)
                break;
        }


        for (int c = 119; c < 128; c++) {
            key[126] = (byte) c;

            if (sha1_32(key) == 501038962)
                break;
        }


        for (int c = -47; c < -24; c++) {
            key[127] = (byte) c;

            if (sha1_32(key) == -1781987425)
                break;
        }


        for (int c = 114; c < 126; c++) {
            key[128] = (byte) c;

            if (sha1_32(key) == -629767801)
                break;
        }


        for (int c = 106; c < 128; c++) {
            key[129] = (byte) c;

            if (sha1_32(key) == 1805404094)
                break;
        }


        for (int c = 50; c < 66; c++) {
            key[130] = (byte) c;

            if (sha1_32(key) == 1392518348)
                break;
        }


        for (int c = -85; c < -70; c++) {
            key[131] = (byte) c;

            if (sha1_32(key) == -974327838)
                break;
        }


        for (int c = -128; c < -110; c++) {
            key[132] = (byte) c;

            if (sha1_32(key) == -259218818)
                break;
        }


        for (int c = 3; c < 21; c++) {
            key[133] = (byte) c;

            if (sha1_32(key) == 773026668)
                break;
        }


        for (int c = -125; c < -106; c++) {
            key[134] = (byte) c;

            if (sha1_32(key) == -2077430555)
                break;
        }


        for (int c = 87; c < 101; c++) {
            key[135] = (byte) c;

            if (sha1_32(key) == 1110587617)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[136] = (byte) c;

            if (sha1_32(key) == 618164749)
                break;
        }


        for (int c = 7; c < 30; c++) {
            key[137] = (byte) c;

            if (sha1_32(key) == -267337398)
                break;
        }


        for (int c = -82; c < -66; c++) {
            key[138] = (byte) c;

            if (sha1_32(key) == 399169732)
                break;
        }


        for (int c = -77; c < -60; c++) {
            key[139] = (byte) c;

            if (sha1_32(key) == -1645129456)
                break;
        }


        for (int c = -105; c < -81; c++) {
            key[140] = (byte) c;

            if (sha1_32(key) == -494444198)
                break;
        }


        for (int c = 72; c < 88; c++) {
            key[141] = (byte) c;

            if (sha1_32(key) == 761972255)
                break;
        }


        for (int c = 91; c < 95; c++) {
            key[142] = (byte) c;

            if (sha1_32(key) == 1934288675)
                break;
        }


        for (int c = -102; c < -82; c++) {
            key[143] = (byte) c;

            if (sha1_32(key) == -1358943528)
                break;
        }


        for (int c = 95; c < 113; c++) {
            key[144] = (byte) c;

            if (sha1_32(key) == -1507684680)
                break;
        }


        for (int c = -78; c < -59; c++) {
            key[145] = (byte) c;

            if (sha1_32(key) == 63625298)
                break;
        }


        for (int c = 109; c < 124; c++) {
            key[146] = (byte) c;

            if (sha1_32(key) == -83952799)
                break;
        }


        for (int c = -8; c < 8; c++) {
            key[147] = (byte) c;

            if (sha1_32(key) == 876261024)
                break;
        }


        // Range 0 through 6. As at position 41, the first probe writes back the zero the slot
        // already held, so it hashes the buffer unchanged from the end of the previous step.
        for (int c = 0; c < 7; c++) {
            key[148] = (byte) c;

            if (sha1_32(key) == 1612238747)
                break;
        }


        for (int c = 27; c < 35; c++) {
            key[149] = (byte) c;

            if (sha1_32(key) == 1072371224)
                break;
        }


        for (int c = -56; c < -34; c++) {
            key[150] = (byte) c;

            if (sha1_32(key) == 1128774549)
                break;
        }


        for (int c = 115; c < 128; c++) {
            key[151] = (byte) c;

            if (sha1_32(key) == -1439383537)
                break;
        }


        for (int c = 18; c < 40; c++) {
            key[152] = (byte) c;

            if (sha1_32(key) == 1523353076)
                break;
        }


        for (int c = 103; c < 115; c++) {
            key[153] = (byte) c;

            if (sha1_32(key) == 252827366)
                break;
        }


        for (int c = 24; c < 33; c++) {
            key[154] = (byte) c;

            if (sha1_32(key) == 2047172531)
                break;
        }


        for (int c = -46; c < -29; c++) {
            key[155] = (byte) c;

            if (sha1_32(key) == -1402983749)
                break;
        }


        for (int c = -39; c < -20; c++) {
            key[156] = (byte) c;

            if (sha1_32(key) == 1936671184)
                break;
        }


        // Range -1 through 18. It begins with the all-ones pattern 0xFF, then moves to 0 and the
        // positive values.
        for (int c = -1; c < 19; c++) {
            key[157] = (byte) c;

            if (sha1_32(key) == 1501881585)
                break;
        }


        for (int c = 105; c < 109; c++) {
            key[158] = (byte) c;

            if (sha1_32(key) == 1678592059)
                break;
        }


        for (int c = 49; c < 72; c++) {
            key[159] = (byte) c;

            if (sha1_32(key) == -1611797438)
                break;
        }


        for (int c = -95; c < -91; c++) {
            key[160] = (byte) c;

            if (sha1_32(key) == 1519461316)
                break;
        }


        // Four candidates from -128 through -125, all at the bottom of the signed byte range.
        for (int c = -128; c < -124; c++) {
            key[161] = (byte) c;

            if (sha1_32(key) == -210203011)
                break;
        }


        for (int c = -101; c < -84; c++) {
            key[162] = (byte) c;

            if (sha1_32(key) == 2046675284)
                break;
        }


        for (int c = 3; c < 22; c++) {
            key[163] = (byte) c;

            if (sha1_32(key) == -815948913)
                break;
        }


        for (int c = 19; c < 22; c++) {
            key[164] = (byte) c;

            if (sha1_32(key) == -371665158)
                break;
        }


        for (int c = -22; c < -1; c++) {
            key[165] = (byte) c;

            if (sha1_32(key) == -2098948734)
                break;
        }


        for (int c = 114; c < 128; c++) {
            key[166] = (byte) c;

            if (sha1_32(key) == 1148767362)
                break;
        }


        for (int c = -128; c < -121; c++) {
            key[167] = (byte) c;

            if (sha1_32(key) == -1320879991)
                break;
        }


        for (int c = -43; c < -32; c++) {
            key[168] = (byte) c;

            if (sha1_32(key) == -1347776362)
                break;
        }


        for (int c = 64; c < 81; c++) {
            key[169] = (byte) c;

            if (sha1_32(key) == 1261618245)
                break;
        }


        for (int c = 52; c < 67; c++) {
            key[170] = (byte) c;

            if (sha1_32(key) == -523119617)
                break;
        }


        for (int c = 100; c < 125; c++) {
            key[171] = (byte) c;

            if (sha1_32(key) == 440724504)
                break;
        }


        for (int c = -109; c < -105; c++) {
            key[172] = (byte) c;

            if (sha1_32(key) == 2011290017)
                break;
        }


        for (int c = -69; c < -56; c++) {
            key[173] = (byte) c;

            if (sha1_32(key) == 857175861)
                break;
        }


        for (int c = 26; c < 47; c++) {
            key[174] = (byte) c;

            if (sha1_32(key) == 753315027)
                break;
        }


        for (int c = 31; c < 41; c++) {
            key[175] = (byte) c;

            if (sha1_32(key) == -1572978800)
                break;
        }


        for (int c = -118; c < -97; c++) {
            key[176] = (byte) c;

            if (sha1_32(key) == -599613322)
                break;
        }


        for (int c = 75; c < 103; c++) {
            key[177] = (byte) c;

            if (sha1_32(key) == -1178476543)
                break;
        }


        for (int c = 79; c < 95; c++) {
            key[178] = (byte) c;

            if (sha1_32(key) == -1832536132)
                break;
        }


        for (int c = -22; c < -7; c++) {
            key[179] = (byte) c;

            if (sha1_32(key) == 1019873680)
                break;
        }


        for (int c = 66; c < 72; c++) {
            key[180] = (byte) c;

            if (sha1_32(key) == -713605312)
                break;
        }


        for (int c = 2; c < 24; c++) {
            key[181] = (byte) c;

            if (sha1_32(key) == -1450945909)
                break;
        }


        for (int c = -124; c < -109; c++) {
            key[182] = (byte) c;

            if (sha1_32(key) == -1764649611)
                break;
        }


        for (int c = 49; c < 68; c++) {
            key[183] = (byte) c;

            if (sha1_32(key) == -1361084919)
                break;
        }


        for (int c = 101; c < 112; c++) {
            key[184] = (byte) c;

            if (sha1_32(key) == -502083077)
                break;
        }


        for (int c = 55; c < 70; c++) {
            key[185] = (byte) c;

            if (sha1_32(key) == -408429293)
                break;
        }


        for (int c = -128; c < -119; c++) {
            key[186] = (byte) c;

            if (sha1_32(key) == 1650399736)
                break;
        }


        for (int c = 42; c < 55; c++) {
            key[187] = (byte) c;

            if (sha1_32(key) == 1285405419)
                break;
        }


        for (int c = 85; c < 101; c++) {
            key[188] = (byte) c;

            if (sha1_32(key) == -1938138535)
                break;
        }


        for (int c = 13; c < 38; c++) {
            key[189] = (byte) c;

            if (sha1_32(key) == -630027845)
                break;
        }


        for (int c = 2; c < 22; c++) {
            key[190] = (byte) c;

            if (sha1_32(key) == 385146795)
                break;
        }


        for (int c = -114; c < -110; c++) {
            key[191] = (byte) c;

            if (sha1_32(key) == 423671498)
                break;
        }


        for (int c = 26; c < 40; c++) {
            key[192] = (byte) c;

            if (sha1_32(key) == 191920258)
                break;
        }


        for (int c = 59; c < 78; c++) {
            key[193] = (byte) c;

            if (sha1_32(key) == 1268541552)
                break;
        }


        for (int c = 86; c < 102; c++) {
            key[194] = (byte) c;

            if (sha1_32(key) == -395041569)
                break;
        }


        for (int c = 56; c < 68; c++) {
            key[195] = (byte) c;

            if (sha1_32(key) == 565929283)
                break;
        }


        for (int c = -56; c < -47; c++) {
            key[196] = (byte) c;

            if (sha1_32(key) == -1010968148)
                break;
        }


        for (int c = -102; c < -96; c++) {
            key[197] = (byte) c;

            if (sha1_32(key) == -141869622)
                break;
        }


        for (int c = 108; c < 128; c++) {
            key[198] = (byte) c;

            if (sha1_32(key) == -1219972318)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[199] = (byte) c;

            if (sha1_32(key) == 1591579759)
                break;
        }


        for (int c = -17; c < -9; c++) {
            key[200] = (byte) c;

            if (sha1_32(key) == 2055463510)
                break;
        }


        for (int c = -92; c < -69; c++) {
            key[201] = (byte) c;

            if (sha1_32(key) == 662779857)
                break;
        }


        for (int c = 109; c < 118; c++) {
            key[202] = (byte) c;

            if (sha1_32(key) == 306356417)
                break;
        }


        for (int c = -78; c < -64; c++) {
            key[203] = (byte) c;

            if (sha1_32(key) == 1594874026)
                break;
        }


        for (int c = -19; c < 0; c++) {
            key[204] = (byte) c;

            if (sha1_32(key) == 1714277325)
                break;
        }


        for (int c = -58; c < -46; c++) {
            key[205] = (byte) c;

            if (sha1_32(key) == -1926573849)
                break;
        }


        for (int c = -97; c < -78; c++) {
            key[206] = (byte) c;

            if (sha1_32(key) == -970703237)
                break;
        }


        for (int c = 38; c < 47; c++) {
            key[207] = (byte) c;

            if (sha1_32(key) == -1875177604)
                break;
        }


        for (int c = 58; c < 76; c++) {
            key[208] = (byte) c;

            if (sha1_32(key) == -1838372662)
                break;
        }


        for (int c = -93; c < -72; c++) {
            key[209] = (byte) c;

            if (sha1_32(key) == 1815624864)
                break;
        }


        for (int c = 7; c < 26; c++) {
            key[210] = (byte) c;

            if (sha1_32(key) == 79934832)
                break;
        }


        for (int c = 30; c < 54; c++) {
            key[211] = (byte) c;

            if (sha1_32(key) == -380766217)
                break;
        }


        for (int c = -108; c < -94; c++) {
            key[212] = (byte) c;

            if (sha1_32(key) == -1545666347)
                break;
        }


        for (int c = -95; c < -80; c++) {
            key[213] = (byte) c;

            if (sha1_32(key) == 1868509228)
                break;
        }


        for (int c = 109; c < 128; c++) {
            key[214] = (byte) c;

            if (sha1_32(key) == 56132025)
                break;
        }


        for (int c = 20; c < 37; c++) {
            key[215] = (byte) c;

            if (sha1_32(key) == -1316471745)
                break;
        }


        for (int c = -52; c < -38; c++) {
            key[216] = (byte) c;

            if (sha1_32(key) == -1283692960)
                break;
        }


        for (int c = 73; c < 93; c++) {
            key[217] = (byte) c;

            if (sha1_32(key) == 1700047423)
                break;
        }


        for (int c = -113; c < -89; c++) {
            key[218] = (byte) c;

            if (sha1_32(key) == 1425896520)
                break;
        }


        for (int c = -118; c < -101; c++) {
            key[219] = (byte) c;

            if (sha1_32(key) == -124954365)
                break;
        }


        for (int c = 83; c < 102; c++) {
            key[220] = (byte) c;

            if (sha1_32(key) == -1485876716)
                break;
        }


        for (int c = -82; c < -62; c++) {
            key[221] = (byte) c;

            if (sha1_32(key) == 1652703726)
                break;
        }


        for (int c = 68; c < 83; c++) {
            key[222] = (byte) c;

            if (sha1_32(key) == 1024990526)
                break;
        }


        for (int c = 40; c < 53; c++) {
            key[223] = (byte) c;

            if (sha1_32(key) == -1473539218)
                break;
        }


        for (int c = 8; c < 15; c++) {
            key[224] = (byte) c;

            if (sha1_32(key) == 1344104836)
                break;
        }


        for (int c = -107; c < -89; c++) {
            key[225] = (byte) c;

            if (sha1_32(key) == -1448491157)
                break;
        }


        for (int c = 41; c < 64; c++) {
            key[226] = (byte) c;

            if (sha1_32(key) == -936251704)
                break;
        }


        for (int c = -51; c < -28; c++) {
            key[227] = (byte) c;

            if (sha1_32(key) == 1764840211)
                break;
        }


        for (int c = 68; c < 87; c++) {
            key[228] = (byte) c;

            if (sha1_32(key) == -681881328)
                break;
        }


        for (int c = -109; c < -89; c++) {
            key[229] = (byte) c;

            if (sha1_32(key) == -405311636)
                break;
        }


        for (int c = 110; c < 114; c++) {
            key[230] = (byte) c;

            if (sha1_32(key) == 986812322)
                break;
        }


        for (int c = -64; c < -55; c++) {
            key[231] = (byte) c;

            if (sha1_32(key) == 1711012594)
                break;
        }


        for (int c = 10; c < 22; c++) {
            key[232] = (byte) c;

            if (sha1_32(key) == 407415190)
                break;
        }


        for (int c = -34; c < -28; c++) {
            key[233] = (byte) c;

            if (sha1_32(key) == 1325072614)
                break;
        }


        for (int c = -119; c < -113; c++) {
            key[234] = (byte) c;

            if (sha1_32(key) == -199949362)
                break;
        }


        for (int c = -95; c < -76; c++) {
            key[235] = (byte) c;

            if (sha1_32(key) == -1299496361)
                break;
        }


        for (int c = 26; c < 40; c++) {
            key[236] = (byte) c;

            if (sha1_32(key) == -516236511)
                break;
        }


        for (int c = -5; c < 10; c++) {
            key[237] = (byte) c;

            if (sha1_32(key) == -1808752331)
                break;
        }


        for (int c = 34; c < 49; c++) {
            key[238] = (byte) c;

            if (sha1_32(key) == -1997074734)
                break;
        }


        for (int c = 95; c < 101; c++) {
            key[239] = (byte) c;

            if (sha1_32(key) == -1100628756)
                break;
        }


        for (int c = -9; c < 8; c++) {
            key[240] = (byte) c;

            if (sha1_32(key) == -1916295155)
                break;
        }


        for (int c = -28; c < -11; c++) {
            key[241] = (byte) c;

            if (sha1_32(key) == -65219173)
                break;
        }


        for (int c = 35; c < 49; c++) {
            key[242] = (byte) c;

            if (sha1_32(key) == 1596782787)
                break;
        }


        // Range 0 through 8. The first probe hashes the buffer as the previous step left it, since
        // writing 0 over the initial 0 changes nothing.
        for (int c = 0; c < 9; c++) {
            key[243] = (byte) c;

            if (sha1_32(key) == 1748843353)
                break;
        }


        for (int c = 30; c < 39; c++) {
            key[244] = (byte) c;

            if (sha1_32(key) == 1556055539)
                break;
        }


        for (int c = -58; c < -54; c++) {
            key[245] = (byte) c;

            if (sha1_32(key) == -687875879)
                break;
        }


        for (int c = 5; c < 30; c++) {
            key[246] = (byte) c;

            if (sha1_32(key) == 946950836)
                break;
        }


        for (int c = 118; c < 128; c++) {
            key[247] = (byte) c;

            if (sha1_32(key) == -1964835673)
                break;
        }


        for (int c = 54; c < 71; c++) {
            key[248] = (byte) c;

            if (sha1_32(key) == -746133989)
                break;
        }


        for (int c = -125; c < -113; c++) {
            key[249] = (byte) c;

            if (sha1_32(key) == -1989472599)
                break;
        }


        // Only three candidates, 125 through 127, the top three signed values.
        for (int c = 125; c < 128; c++) {
            key[250] = (byte) c;

            if (sha1_32(key) == 1593511268)
                break;
        }


        for (int c = 10; c < 39; c++) {
            key[251] = (byte) c;

            if (sha1_32(key) == 314450401)
                break;
        }


        for (int c = -7; c < 10; c++) {
            key[252] = (byte) c;

            if (sha1_32(key) == 1418364907)
                break;
        }


        for (int c = 78; c < 91; c++) {
            key[253] = (byte) c;

            if (sha1_32(key) == -365929687)
                break;
        }


        for (int c = -84; c < -73; c++) {
            key[254] = (byte) c;

            if (sha1_32(key) == -973590228)
                break;
        }


        for (int c = 78; c < 99; c++) {
            key[255] = (byte) c;

            if (sha1_32(key) == -652735081)
                break;
        }


        for (int c = -35; c < -17; c++) {
            key[256] = (byte) c;

            if (sha1_32(key) == 1306513898)
                break;
        }


        for (int c = -14; c < -3; c++) {
            key[257] = (byte) c;

            if (sha1_32(key) == 2000415563)
                break;
        }


        // Nineteen candidates, -15 through 3. The target used here is repeated by the next step,
        // which is what lets that step end without any net change to the hash.
        for (int c = -15; c < 4; c++) {
            key[258] = (byte) c;

            if (sha1_32(key) == 1664658329)
                break;
        }


        // This target equals the one just matched for position 258. The loop therefore stops at
        // the first value of key[259] for which the whole buffer hashes as it did when the
        // previous step ended. That happens when this byte holds the same value it held then, and
        // that value lies inside the range.
        for (int c = -15; c < 11; c++) {
            key[259] = (byte) c;

            if (sha1_32(key) == 1664658329)
                break;
        }


        for (int c = 87; c < 112; c++) {
            key[260] = (byte) c;

            if (sha1_32(key) == 1113922248)
                break;
        }


        // Thirteen candidates, 20 through 32. The next position reuses this target, like the pair
        // at 258 and 259.
        for (int c = 20; c < 33; c++) {
            key[261] = (byte) c;

            if (sha1_32(key) == 1247363605)
                break;
        }


        // Repeats the previous step's target. The match comes when key[262] gives back the state
        // the buffer had after position 261 settled. Any value that alters the digest's first four
        // bytes keeps the loop running, up to 12.
        for (int c = -1; c < 13; c++) {
            key[262] = (byte) c;

            if (sha1_32(key) == 1247363605)
                break;
        }


        for (int c = 62; c < 77; c++) {
            key[263] = (byte) c;

            if (sha1_32(key) == 509744450)
                break;
        }


        for (int c = 98; c < 111; c++) {
            key[264] = (byte) c;

            if (sha1_32(key) == 1007887995)
                break;
        }


        for (int c = 92; c < 105; c++) {
            key[265] = (byte) c;

            if (sha1_32(key) == 48906668)
                break;
        }


        for (int c = 93; c < 111; c++) {
            key[266] = (byte) c;

            if (sha1_32(key) == -1957082269)
                break;
        }


        for (int c = -128; c < -118; c++) {
            key[267] = (byte) c;

            if (sha1_32(key) == -148963258)
                break;
        }


        for (int c = 21; c < 39; c++) {
            key[268] = (byte) c;

            if (sha1_32(key) == 710202702)
                break;
        }


        // Thirty candidates, -77 through -48, among the widest in the method. Thirty full digests
        // is the worst case here.
        for (int c = -77; c < -47; c++) {
            key[269] = (byte) c;

            if (sha1_32(key) == 937104481)
                break;
        }


        for (int c = 64; c < 75; c++) {
            key[270] = (byte) c;

            if (sha1_32(key) == -1806638380)
                break;
        }


        for (int c = 40; c < 52; c++) {
            key[271] = (byte) c;

            if (sha1_32(key) == 1275070994)
                break;
        }


        for (int c = -74; c < -62; c++) {
            key[272] = (byte) c;

            if (sha1_32(key) == 1111344033)
                break;
        }


        for (int c = -93; c < -76; c++) {
            key[273] = (byte) c;

            if (sha1_32(key) == -1562297828)
                break;
        }


        for (int c = -19; c < -8; c++) {
            key[274] = (byte) c;

            if (sha1_32(key) == 169069555)
                break;
        }


        for (int c = -75; c < -45; c++) {
            key[275] = (byte) c;

            if (sha1_32(key) == 1151680512)
                break;
        }


        for (int c = -124; c < -101; c++) {
            key[276] = (byte) c;

            if (sha1_32(key) == -1155564091)
                break;
        }


        for (int c = 90; c < 97; c++) {
            key[277] = (byte) c;

            if (sha1_32(key) == 68021190)
                break;
        }


        for (int c = -75; c < -58; c++) {
            key[278] = (byte) c;

            if (sha1_32(key) == -106889146)
                break;
        }


        for (int c = -81; c < -55; c++) {
            key[279] = (byte) c;

            if (sha1_32(key) == -283493711)
                break;
        }


        for (int c = 41; c < 51; c++) {
            key[280] = (byte) c;

            if (sha1_32(key) == 160709550)
                break;
        }


        for (int c = -109; c < -99; c++) {
            key[281] = (byte) c;

            if (sha1_32(key) == 620739590)
                break;
        }


        for (int c = 20; c < 30; c++) {
            key[282] = (byte) c;

            if (sha1_32(key) == 1783121185)
                break;
        }


        for (int c = -80; c < -63; c++) {
            key[283] = (byte) c;

            if (sha1_32(key) == 52259052)
                break;
        }


        for (int c = -57; c < -42; c++) {
            key[284] = (byte) c;

            if (sha1_32(key) == -321026595)
                break;
        }


        for (int c = -12; c < -6; c++) {
            key[285] = (byte) c;

            if (sha1_32(key) == -355952412)
                break;
        }


        for (int c = 99; c < 110; c++) {
            key[286] = (byte) c;

            if (sha1_32(key) == 1046812292)
                break;
        }


        for (int c = 22; c < 36; c++) {
            key[287] = (byte) c;

            if (sha1_32(key) == -27380625)
                break;
        }


        for (int c = -34; c < -12; c++) {
            key[288] = (byte) c;

            if (sha1_32(key) == 1627593409)
                break;
        }


        for (int c = 22; c < 35; c++) {
            key[289] = (byte) c;

            if (sha1_32(key) == -959839156)
                break;
        }


        for (int c = -118; c < -113; c++) {
            key[290] = (byte) c;

            if (sha1_32(key) == 1130562209)
                break;
        }


        for (int c = 1; c < 18; c++) {
            key[291] = (byte) c;

            if (sha1_32(key) == 355035747)
                break;
        }


        for (int c = -128; c < -111; c++) {
            key[292] = (byte) c;

            if (sha1_32(key) == 1826386756)
                break;
        }


        for (int c = 86; c < 98; c++) {
            key[293] = (byte) c;

            if (sha1_32(key) == 879189471)
                break;
        }


        for (int c = -124; c < -99; c++) {
            key[294] = (byte) c;

            if (sha1_32(key) == -200169341)
                break;
        }


        for (int c = 53; c < 58; c++) {
            key[295] = (byte) c;

            if (sha1_32(key) == 1482668214)
                break;
        }


        for (int c = 112; c < 128; c++) {
            key[296] = (byte) c;

            if (sha1_32(key) == -233427031)
                break;
        }


        for (int c = -128; c < -123; c++) {
            key[297] = (byte) c;

            if (sha1_32(key) == -900136448)
                break;
        }


        for (int c = 6; c < 19; c++) {
            key[298] = (byte) c;

            if (sha1_32(key) == -795670548)
                break;
        }


        for (int c = -31; c < -14; c++) {
            key[299] = (byte) c;

            if (sha1_32(key) == 873580647)
                break;
        }


        for (int c = -77; c < -59; c++) {
            key[300] = (byte) c;

            if (sha1_32(key) == 1882259052)
                break;
        }


        for (int c = -90; c < -83; c++) {
            key[301] = (byte) c;

            if (sha1_32(key) == 1206449871)
                break;
        }


        // Only two candidates, -122 and -121. If neither matches, key[302] ends at -121.
        for (int c = -122; c < -120; c++) {
            key[302] = (byte) c;

            if (sha1_32(key) == -800305663)
                break;
        }


        for (int c = -111; c < -93; c++) {
            key[303] = (byte) c;

            if (sha1_32(key) == 1196818326)
                break;
        }


        for (int c = 2; c < 19; c++) {
            key[304] = (byte) c;

            if (sha1_32(key) == -602418008)
                break;
        }


        for (int c = 118; c < 126; c++) {
            key[305] = (byte) c;

            if (sha1_32(key) == -885469210)
                break;
        }


        for (int c = -81; c < -57; c++) {
            key[306] = (byte) c;

            if (sha1_32(key) == -419290941)
                break;
        }


        for (int c = 104; c < 120; c++) {
            key[307] = (byte) c;

            if (sha1_32(key) == -606807730)
                break;
        }


        for (int c = -124; c < -110; c++) {
            key[308] = (byte) c;

            if (sha1_32(key) == 753042765)
                break;
        }


        for (int c = 122; c < 125; c++) {
            key[309] = (byte) c;

            if (sha1_32(key) == 1263712071)
                break;
        }


        for (int c = -38; c < -28; c++) {
            key[310] = (byte) c;

            if (sha1_32(key) == 284459378)
                break;
        }


        for (int c = 91; c < 116; c++) {
            key[311] = (byte) c;

            if (sha1_32(key) == -225791954)
                break;
        }


        for (int c = -50; c < -23; c++) {
            key[312] = (byte) c;

            if (sha1_32(key) == -1694624546)
                break;
        }


        for (int c = 115; c < 128; c++) {
            key[313] = (byte) c;

            if (sha1_32(key) == 508628234)
                break;
        }


        for (int c = -57; c < -49; c++) {
            key[314] = (byte) c;

            if (sha1_32(key) == -260057714)
                break;
        }


        for (int c = -128; c < -103; c++) {
            key[315] = (byte) c;

            if (sha1_32(key) == -1133880336)
                break;
        }


        for (int c = -104; c < -100; c++) {
            key[316] = (byte) c;

            if (sha1_32(key) == 693316023)
                break;
        }


        for (int c = 97; c < 115; c++) {
            key[317] = (byte) c;

            if (sha1_32(key) == -291571325)
                break;
        }


        for (int c = 73; c < 87; c++) {
            key[318] = (byte) c;

            if (sha1_32(key) == 608686796)
                break;
        }


        for (int c = 29; c < 47; c++) {
            key[319] = (byte) c;

            if (sha1_32(key) == 128604261)
                break;
        }


        for (int c = -63; c < -40; c++) {
            key[320] = (byte) c;

            if (sha1_32(key) == -831624610)
                break;
        }


        for (int c = -102; c < -86; c++) {
            key[321] = (byte) c;

            if (sha1_32(key) == -2073401051)
                break;
        }


        for (int c = 101; c < 111; c++) {
            key[322] = (byte) c;

            if (sha1_32(key) == -1166692554)
                break;
        }


        for (int c = 30; c < 42; c++) {
            key[323] = (byte) c;

            if (sha1_32(key) == 609192422)
                break;
        }


        for (int c = 114; c < 119; c++) {
            key[324] = (byte) c;

            if (sha1_32(key) == -2118661010)
                break;
        }


        for (int c = -91; c < -69; c++) {
            key[325] = (byte) c;

            if (sha1_32(key) == -1065691416)
                break;
        }


        for (int c = 7; c < 13; c++) {
            key[326] = (byte) c;

            if (sha1_32(key) == 1366829020)
                break;
        }


        for (int c = 115; c < 128; c++) {
            key[327] = (byte) c;

            if (sha1_32(key) == -807468847)
                break;
        }


        for (int c = 15; c < 32; c++) {
            key[328] = (byte) c;

            if (sha1_32(key) == 1837218818)
                break;
        }


        for (int c = -92; c < -76; c++) {
            key[329] = (byte) c;

            if (sha1_32(key) == -1825106255)
                break;
        }


        for (int c = 28; c < 44; c++) {
            key[330] = (byte) c;

            if (sha1_32(key) == 1303652803)
                break;
        }


        for (int c = 81; c < 93; c++) {
            key[331] = (byte) c;

            if (sha1_32(key) == -1709827867)
                break;
        }


        for (int c = -72; c < -48; c++) {
            key[332] = (byte) c;

            if (sha1_32(key) == -1755587589)
                break;
        }


        for (int c = 45; c < 55; c++) {
            key[333] = (byte) c;

            if (sha1_32(key) == -325167349)
                break;
        }


        for (int c = 125; c < 128; c++) {
            key[334] = (byte) c;

            if (sha1_32(key) == -1968179464)
                break;
        }


        for (int c = -128; c < -103; c++) {
            key[335] = (byte) c;

            if (sha1_32(key) == -600849183)
                break;
        }


        for (int c = -37; c < -26; c++) {
            key[336] = (byte) c;

            if (sha1_32(key) == 1626747958)
                break;
        }


        for (int c = -40; c < -25; c++) {
            key[337] = (byte) c;

            if (sha1_32(key) == 843920135)
                break;
        }


        for (int c = 64; c < 82; c++) {
            key[338] = (byte) c;

            if (sha1_32(key) == 353042697)
                break;
        }


        for (int c = -97; c < -80; c++) {
            key[339] = (byte) c;

            if (sha1_32(key) == 1732193863)
                break;
        }


        for (int c = -65; c < -46; c++) {
            key[340] = (byte) c;

            if (sha1_32(key) == -33134856)
                break;
        }


        for (int c = 38; c < 60; c++) {
            key[341] = (byte) c;

            if (sha1_32(key) == 308165524)
                break;
        }


        for (int c = -19; c < -1; c++) {
            key[342] = (byte) c;

            if (sha1_32(key) == -418415131)
                break;
        }


        // Three candidates at the very bottom of the range, -128 through -126.
        for (int c = -128; c < -125; c++) {
            key[343] = (byte) c;

            if (sha1_32(key) == -560368591)
                break;
        }


        for (int c = 74; c < 94; c++) {
            key[344] = (byte) c;

            if (sha1_32(key) == 145837825)
                break;
        }


        for (int c = -28; c < 1; c++) {
            key[345] = (byte) c;

            if (sha1_32(key) == -611520731)
                break;
        }


        // Two candidates, 96 and 97, so this step costs at most two digests.
        for (int c = 96; c < 98; c++) {
            key[346] = (byte) c;

            if (sha1_32(key) == -12453350)
                break;
        }


        for (int c = 34; c < 51; c++) {
            key[347] = (byte) c;

            if (sha1_32(key) == -1370688187)
                break;
        }


        for (int c = -27; c < -5; c++) {
            key[348] = (byte) c;

            if (sha1_32(key) == 39191776)
                break;
        }


        for (int c = 106; c < 128; c++) {
            key[349] = (byte) c;

            if (sha1_32(key) == 1225068017)
                break;
        }


        for (int c = -123; c < -117; c++) {
            key[350] = (byte) c;

            if (sha1_32(key) == 1742845880)
                break;
        }


        for (int c = 64; c < 71; c++) {
            key[351] = (byte) c;

            if (sha1_32(key) == -232348248)
                break;
        }


        for (int c = -47; c < -33; c++) {
            key[352] = (byte) c;

            if (sha1_32(key) == 732030765)
                break;
        }


        // The range -53 to -52 holds one value. The loop body runs once and key[353] is set to -53
        // whatever the comparison returns, so the break changes nothing here.
        for (int c = -53; c < -52; c++) {
            key[353] = (byte) c;

            // The digest is still computed on the single pass, even though the outcome cannot
            // change the byte. The call's only effect is its cost.
            if (sha1_32(key) == 523256495)
                break;
        }


        for (int c = -14; c < -10; c++) {
            key[354] = (byte) c;

            if (sha1_32(key) == 1078317452)
                break;
        }


        for (int c = -121; c < -106; c++) {
            key[355] = (byte) c;

            if (sha1_32(key) == -14938911)
                break;
        }


        for (int c = -115; c < -94; c++) {
            key[356] = (byte) c;

            if (sha1_32(key) == 457418284)
                break;
        }


        for (int c = -108; c < -84; c++) {
            key[357] = (byte) c;

            if (sha1_32(key) == 299697389)
                break;
        }


        for (int c = -81; c < -67; c++) {
            key[358] = (byte) c;

            if (sha1_32(key) == 1993513788)
                break;
        }


        for (int c = 5; c < 34; c++) {
            key[359] = (byte) c;

            if (sha1_32(key) == -48460555)
                break;
        }


        for (int c = -36; c < -13; c++) {
            key[360] = (byte) c;

            if (sha1_32(key) == 195229950)
                break;
        }


        for (int c = -75; c < -57; c++) {
            key[361] = (byte) c;

            if (sha1_32(key) == -1965349996)
                break;
        }


        for (int c = 26; c < 41; c++) {
            key[362] = (byte) c;

            if (sha1_32(key) == 1674412472)
                break;
        }


        for (int c = -102; c < -82; c++) {
            key[363] = (byte) c;

            if (sha1_32(key) == 356352088)
                break;
        }


        for (int c = 64; c < 76; c++) {
            key[364] = (byte) c;

            if (sha1_32(key) == -1186461222)
                break;
        }


        for (int c = -110; c < -101; c++) {
            key[365] = (byte) c;

            if (sha1_32(key) == -1032223939)
                break;
        }


        for (int c = -102; c < -73; c++) {
            key[366] = (byte) c;

            if (sha1_32(key) == 1073913523)
                break;
        }


        for (int c = -35; c < -23; c++) {
            key[367] = (byte) c;

            if (sha1_32(key) == -470436344)
                break;
        }


        for (int c = 87; c < 97; c++) {
            key[368] = (byte) c;

            if (sha1_32(key) == -347077089)
                break;
        }


        for (int c = 88; c < 111; c++) {
            key[369] = (byte) c;

            if (sha1_32(key) == 2029112712)
                break;
        }


        for (int c = -33; c < -23; c++) {
            key[370] = (byte) c;

            if (sha1_32(key) == -1996178106)
                break;
        }


        for (int c = -128; c < -123; c++) {
            key[371] = (byte) c;

            if (sha1_32(key) == 1738140109)
                break;
        }


        for (int c = -93; c < -80; c++) {
            key[372] = (byte) c;

            if (sha1_32(key) == -972391234)
                break;
        }


        for (int c = -128; c < -117; c++) {
            key[373] = (byte) c;

            if (sha1_32(key) == -548763387)
                break;
        }


        for (int c = 89; c < 115; c++) {
            key[374] = (byte) c;

            if (sha1_32(key) == 893660121)
                break;
        }


        for (int c = 13; c < 30; c++) {
            key[375] = (byte) c;

            if (sha1_32(key) == 883689987)
                break;
        }


        for (int c = -118; c < -100; c++) {
            key[376] = (byte) c;

            if (sha1_32(key) == 1419992138)
                break;
        }


        for (int c = -128; c < -115; c++) {
            key[377] = (byte) c;

            if (sha1_32(key) == 1124573035)
                break;
        }


        for (int c = 72; c < 86; c++) {
            key[378] = (byte) c;

            if (sha1_32(key) == -2024735888)
                break;
        }


        for (int c = -65; c < -52; c++) {
            key[379] = (byte) c;

            if (sha1_32(key) == 1334088678)
                break;
        }


        for (int c = -33; c < -14; c++) {
            key[380] = (byte) c;

            if (sha1_32(key) == -2100588347)
                break;
        }


        for (int c = -41; c < -15; c++) {
            key[381] = (byte) c;

            if (sha1_32(key) == 1198064420)
                break;
        }


        for (int c = -86; c < -60; c++) {
            key[382] = (byte) c;

            if (sha1_32(key) == 57380526)
                break;
        }


        for (int c = -26; c < -7; c++) {
            key[383] = (byte) c;

            if (sha1_32(key) == 691831539)
                break;
        }


        for (int c = 11; c < 21; c++) {
            key[384] = (byte) c;

            if (sha1_32(key) == 1275847805)
                break;
        }


        for (int c = -100; c < -77; c++) {
            key[385] = (byte) c;

            if (sha1_32(key) == 1106626016)
                break;
        }


        for (int c = -44; c < -23; c++) {
            key[386] = (byte) c;

            if (sha1_32(key) == -1603208738)
                break;
        }


        for (int c = -116; c < -106; c++) {
            key[387] = (byte) c;

            if (sha1_32(key) == 1338655850)
                break;
        }


        for (int c = -68; c < -57; c++) {
            key[388] = (byte) c;

            if (sha1_32(key) == -1967523041)
                break;
        }


        for (int c = 57; c < 71; c++) {
            key[389] = (byte) c;

            if (sha1_32(key) == 819600783)
                break;
        }


        for (int c = 34; c < 50; c++) {
            key[390] = (byte) c;

            if (sha1_32(key) == 587305163)
                break;
        }


        for (int c = 25; c < 52; c++) {
            key[391] = (byte) c;

            if (sha1_32(key) == -1399315598)
                break;
        }


        for (int c = 44; c < 58; c++) {
            key[392] = (byte) c;

            if (sha1_32(key) == -1702890159)
                break;
        }


        for (int c = 39; c < 58; c++) {
            key[393] = (byte) c;

            if (sha1_32(key) == -10657073)
                break;
        }


        for (int c = 95; c < 119; c++) {
            key[394] = (byte) c;

            if (sha1_32(key) == -92848265)
                break;
        }


        for (int c = -86; c < -78; c++) {
            key[395] = (byte) c;

            if (sha1_32(key) == 1892844903)
                break;
        }


        for (int c = 2; c < 11; c++) {
            key[396] = (byte) c;

            if (sha1_32(key) == 30517748)
                break;
        }


        for (int c = 55; c < 72; c++) {
            key[397] = (byte) c;

            if (sha1_32(key) == -1680162103)
                break;
        }


        for (int c = 70; c < 85; c++) {
            key[398] = (byte) c;

            if (sha1_32(key) == -355359694)
                break;
        }


        for (int c = 26; c < 42; c++) {
            key[399] = (byte) c;

            if (sha1_32(key) == 1050185443)
                break;
        }


        for (int c = -99; c < -80; c++) {
            key[400] = (byte) c;

            if (sha1_32(key) == 2126997766)
                break;
        }


        for (int c = -82; c < -68; c++) {
            key[401] = (byte) c;

            if (sha1_32(key) == -788556124)
                break;
        }


        for (int c = 79; c < 92; c++) {
            key[402] = (byte) c;

            if (sha1_32(key) == 830817523)
                break;
        }


        for (int c = -50; c < -42; c++) {
            key[403] = (byte) c;

            if (sha1_32(key) == 1459031761)
                break;
        }


        for (int c = -117; c < -93; c++) {
            key[404] = (byte) c;

            if (sha1_32(key) == -1931750479)
                break;
        }


        // Twenty-one candidates, 103 through 123. The next step repeats this target.
        for (int c = 103; c < 124; c++) {
            key[405] = (byte) c;

            if (sha1_32(key) == 253388979)
                break;
        }


        // Same target as position 405. The loop stops at the first value of key[406] that
        // reproduces the full-buffer hash left by that step. That holds when the byte keeps the
        // value it had then, and that value falls within -1 through 15.
        for (int c = -1; c < 16; c++) {
            key[406] = (byte) c;

            if (sha1_32(key) == 253388979)
                break;
        }


        for (int c = -44; c < -36; c++) {
            key[407] = (byte) c;

            if (sha1_32(key) == -191004494)
                break;
        }


        for (int c = 39; c < 63; c++) {
            key[408] = (byte) c;

            if (sha1_32(key) == -1315154313)
                break;
        }


        for (int c = 62; c < 76; c++) {
            key[409] = (byte) c;

            if (sha1_32(key) == -1017237833)
                break;
        }


        for (int c = 107; c < 128; c++) {
            key[410] = (byte) c;

            if (sha1_32(key) == 2007465351)
                break;
        }


        for (int c = 49; c < 59; c++) {
            key[411] = (byte) c;

            if (sha1_32(key) == 872125304)
                break;
        }


        // Two candidates, 55 and 56.
        for (int c = 55; c < 57; c++) {
            key[412] = (byte) c;

            if (sha1_32(key) == 483013975)
                break;
        }


        for (int c = 19; c < 35; c++) {
            key[413] = (byte) c;

            if (sha1_32(key) == -305674565)
                break;
        }


        for (int c = -61; c < -54; c++) {
            key[414] = (byte) c;

            if (sha1_32(key) == 1791851616)
                break;
        }


        for (int c = -98; c < -88; c++) {
            key[415] = (byte) c;

            if (sha1_32(key) == -1374864678)
                break;
        }


        for (int c = -80; c < -64; c++) {
            key[416] = (byte) c;

            if (sha1_32(key) == 1701542343)
                break;
        }


        for (int c = 28; c < 40; c++) {
            key[417] = (byte) c;

            if (sha1_32(key) == -1887056552)
                break;
        }


        for (int c = -86; c < -71; c++) {
            key[418] = (byte) c;

            if (sha1_32(key) == -1628257968)
                break;
        }


        for (int c = -101; c < -72; c++) {
            key[419] = (byte) c;

            if (sha1_32(key) == -1853064394)
                break;
        }


        for (int c = -30; c < -10; c++) {
            key[420] = (byte) c;

            if (sha1_32(key) == 285446447)
                break;
        }


        for (int c = -109; c < -87; c++) {
            key[421] = (byte) c;

            if (sha1_32(key) == 1711495725)
                break;
        }


        for (int c = 109; c < 118; c++) {
            key[422] = (byte) c;

            if (sha1_32(key) == 1630673698)
                break;
        }


        for (int c = -128; c < -120; c++) {
            key[423] = (byte) c;

            if (sha1_32(key) == 1730075623)
                break;
        }


        for (int c = -64; c < -48; c++) {
            key[424] = (byte) c;

            if (sha1_32(key) == -1433442077)
                break;
        }


        for (int c = 76; c < 98; c++) {
            key[425] = (byte) c;

            if (sha1_32(key) == -1049539669)
                break;
        }


        for (int c = 44; c < 71; c++) {
            key[426] = (byte) c;

            if (sha1_32(key) == -979278786)
                break;
        }


        for (int c = -34; c < -8; c++) {
            key[427] = (byte) c;

            if (sha1_32(key) == 915740200)
                break;
        }


        for (int c = 7; c < 14; c++) {
            key[428] = (byte) c;

            if (sha1_32(key) == 1467968809)
                break;
        }


        for (int c = 70; c < 81; c++) {
            key[429] = (byte) c;

            if (sha1_32(key) == -98823329)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[430] = (byte) c;

            if (sha1_32(key) == -2082407446)
                break;
        }


        for (int c = -24; c < -12; c++) {
            key[431] = (byte) c;

            if (sha1_32(key) == 758309766)
                break;
        }


        for (int c = -128; c < -120; c++) {
            key[432] = (byte) c;

            if (sha1_32(key) == 1107229819)
                break;
        }


        for (int c = 101; c < 111; c++) {
            key[433] = (byte) c;

            if (sha1_32(key) == -1459736353)
                break;
        }


        for (int c = 37; c < 55; c++) {
            key[434] = (byte) c;

            if (sha1_32(key) == 1362318467)
                break;
        }


        for (int c = 20; c < 38; c++) {
            key[435] = (byte) c;

            if (sha1_32(key) == -1649502862)
                break;
        }


        for (int c = -104; c < -84; c++) {
            key[436] = (byte) c;

            if (sha1_32(key) == 407572463)
                break;
        }


        for (int c = 96; c < 108; c++) {
            key[437] = (byte) c;

            if (sha1_32(key) == 1444048357)
                break;
        }


        for (int c = -61; c < -56; c++) {
            key[438] = (byte) c;

            if (sha1_32(key) == 145942625)
                break;
        }


        for (int c = 22; c < 44; c++) {
            key[439] = (byte) c;

            if (sha1_32(key) == -260019882)
                break;
        }


        for (int c = 10; c < 15; c++) {
            key[440] = (byte) c;

            if (sha1_32(key) == 1428880674)
                break;
        }


        for (int c = 12; c < 27; c++) {
            key[441] = (byte) c;

            if (sha1_32(key) == 134309636)
                break;
        }


        for (int c = 99; c < 123; c++) {
            key[442] = (byte) c;

            if (sha1_32(key) == 616858040)
                break;
        }


        // Ten candidates, 24 through 33. The following step reuses this target.
        for (int c = 24; c < 34; c++) {
            key[443] = (byte) c;

            if (sha1_32(key) == -756416418)
                break;
        }


        // Repeats position 443's target, so the match is the value of key[444] that leaves the
        // buffer hashing as it did once that step had finished. The range -1 through 11 is tried
        // in signed order.
        for (int c = -1; c < 12; c++) {
            key[444] = (byte) c;

            if (sha1_32(key) == -756416418)
                break;
        }


        for (int c = 8; c < 29; c++) {
            key[445] = (byte) c;

            if (sha1_32(key) == 1324848543)
                break;
        }


        for (int c = 25; c < 32; c++) {
            key[446] = (byte) c;

            if (sha1_32(key) == -728725621)
                break;
        }


        for (int c = -22; c < -9; c++) {
            key[447] = (byte) c;

            if (sha1_32(key) == -1020827190)
                break;
        }


        for (int c = 9; c < 34; c++) {
            key[448] = (byte) c;

            if (sha1_32(key) == 564289373)
                break;
        }


        for (int c = 24; c < 30; c++) {
            key[449] = (byte) c;

            if (sha1_32(key) == -1532106672)
                break;
        }


        for (int c = -110; c < -88; c++) {
            key[450] = (byte) c;

            if (sha1_32(key) == -1769722976)
                break;
        }


        for (int c = 68; c < 95; c++) {
            key[451] = (byte) c;

            if (sha1_32(key) == 1545506732)
                break;
        }


        for (int c = 69; c < 82; c++) {
            key[452] = (byte) c;

            if (sha1_32(key) == -663592132)
                break;
        }


        for (int c = 101; c < 117; c++) {
            key[453] = (byte) c;

            if (sha1_32(key) == 1387492203)
                break;
        }


        for (int c = 103; c < 128; c++) {
            key[454] = (byte) c;

            if (sha1_32(key) == 649862612)
                break;
        }


        for (int c = 80; c < 97; c++) {
            key[455] = (byte) c;

            if (sha1_32(key) == -1664495355)
                break;
        }


        for (int c = 38; c < 58; c++) {
            key[456] = (byte) c;

            if (sha1_32(key) == 545991692)
                break;
        }


        for (int c = -75; c < -45; c++) {
            key[457] = (byte) c;

            if (sha1_32(key) == -1010287550)
                break;
        }


        for (int c = 114; c < 128; c++) {
            key[458] = (byte) c;

            if (sha1_32(key) == 894310593)
                break;
        }


        for (int c = -13; c < 13; c++) {
            key[459] = (byte) c;

            if (sha1_32(key) == 526041878)
                break;
        }


        for (int c = 95; c < 124; c++) {
            key[460] = (byte) c;

            if (sha1_32(key) == -755934975)
                break;
        }


        for (int c = -75; c < -54; c++) {
            key[461] = (byte) c;

            if (sha1_32(key) == -216360822)
                break;
        }


        for (int c = 89; c < 113; c++) {
            key[462] = (byte) c;

            if (sha1_32(key) == 39332890)
                break;
        }


        for (int c = 83; c < 99; c++) {
            key[463] = (byte) c;

            if (sha1_32(key) == -522857695)
                break;
        }


        for (int c = 111; c < 123; c++) {
            key[464] = (byte) c;

            if (sha1_32(key) == 1976552161)
                break;
        }


        for (int c = 84; c < 101; c++) {
            key[465] = (byte) c;

            if (sha1_32(key) == -420101847)
                break;
        }


        for (int c = 23; c < 45; c++) {
            key[466] = (byte) c;

            if (sha1_32(key) == 1829279056)
                break;
        }


        for (int c = 64; c < 70; c++) {
            key[467] = (byte) c;

            if (sha1_32(key) == -1370800005)
                break;
        }


        for (int c = 14; c < 26; c++) {
            key[468] = (byte) c;

            if (sha1_32(key) == 31899985)
                break;
        }


        for (int c = 114; c < 128; c++) {
            key[469] = (byte) c;

            if (sha1_32(key) == -56847550)
                break;
        }


        for (int c = -63; c < -55; c++) {
            key[470] = (byte) c;

            if (sha1_32(key) == 1429974939)
                break;
        }


        for (int c = 104; c < 116; c++) {
            key[471] = (byte) c;

            if (sha1_32(key) == -683352378)
                break;
        }


        for (int c = -86; c < -75; c++) {
            key[472] = (byte) c;

            if (sha1_32(key) == 316406191)
                break;
        }


        for (int c = 47; c < 51; c++) {
            key[473] = (byte) c;

            if (sha1_32(key) == -1493509630)
                break;
        }


        for (int c = 23; c < 39; c++) {
            key[474] = (byte) c;

            if (sha1_32(key) == -804718977)
                break;
        }


        for (int c = 32; c < 40; c++) {
            key[475] = (byte) c;

            if (sha1_32(key) == 1844277465)
                break;
        }


        for (int c = -118; c < -111; c++) {
            key[476] = (byte) c;

            if (sha1_32(key) == -1255661175)
                break;
        }


        for (int c = 43; c < 69; c++) {
            key[477] = (byte) c;

            if (sha1_32(key) == 1092519943)
                break;
        }


        for (int c = 72; c < 93; c++) {
            key[478] = (byte) c;

            if (sha1_32(key) == 250360479)
                break;
        }


        for (int c = -26; c < -22; c++) {
            key[479] = (byte) c;

            if (sha1_32(key) == 1502730242)
                break;
        }


        for (int c = -97; c < -68; c++) {
            key[480] = (byte) c;

            if (sha1_32(key) == 298170260)
                break;
        }


        for (int c = -113; c < -108; c++) {
            key[481] = (byte) c;

            if (sha1_32(key) == 826635195)
                break;
        }


        for (int c = -17; c < -12; c++) {
            key[482] = (byte) c;

            if (sha1_32(key) == 1995099975)
                break;
        }


        for (int c = -40; c < -28; c++) {
            key[483] = (byte) c;

            if (sha1_32(key) == 358883385)
                break;
        }


        for (int c = -92; c < -87; c++) {
            key[484] = (byte) c;

            if (sha1_32(key) == -581697136)
                break;
        }


        for (int c = 16; c < 32; c++) {
            key[485] = (byte) c;

            if (sha1_32(key) == -1465716700)
                break;
        }


        for (int c = 32; c < 47; c++) {
            key[486] = (byte) c;

            if (sha1_32(key) == 508379430)
                break;
        }


        for (int c = -33; c < -17; c++) {
            key[487] = (byte) c;

            if (sha1_32(key) == 1394074677)
                break;
        }


        for (int c = 82; c < 99; c++) {
            key[488] = (byte) c;

            if (sha1_32(key) == -1237679660)
                break;
        }


        for (int c = -90; c < -71; c++) {
            key[489] = (byte) c;

            if (sha1_32(key) == 1607998199)
                break;
        }


        for (int c = -39; c < -23; c++) {
            key[490] = (byte) c;

            if (sha1_32(key) == 423638828)
                break;
        }


        for (int c = 36; c < 48; c++) {
            key[491] = (byte) c;

            if (sha1_32(key) == -802055384)
                break;
        }


        for (int c = 118; c < 128; c++) {
            key[492] = (byte) c;

            if (sha1_32(key) == 1179423278)
                break;
        }


        for (int c = -10; c < 12; c++) {
            key[493] = (byte) c;

            if (sha1_32(key) == -351194920)
                break;
        }


        for (int c = -103; c < -91; c++) {
            key[494] = (byte) c;

            if (sha1_32(key) == -732471089)
                break;
        }


        for (int c = 48; c < 57; c++) {
            key[495] = (byte) c;

            if (sha1_32(key) == -1544503640)
                break;
        }


        for (int c = 69; c < 81; c++) {
            key[496] = (byte) c;

            if (sha1_32(key) == 890797402)
                break;
        }


        for (int c = -80; c < -54; c++) {
            key[497] = (byte) c;

            if (sha1_32(key) == -775297312)
                break;
        }


        for (int c = -109; c < -87; c++) {
            key[498] = (byte) c;

            if (sha1_32(key) == 631259019)
                break;
        }


        for (int c = -68; c < -52; c++) {
            key[499] = (byte) c;

            if (sha1_32(key) == -1721896373)
                break;
        }


        for (int c = 5; c < 27; c++) {
            key[500] = (byte) c;

            if (sha1_32(key) == -707515736)
                break;
        }


        for (int c = -125; c < -103; c++) {
            key[501] = (byte) c;

            if (sha1_32(key) == 1946467696)
                break;
        }


        for (int c = 102; c < 105; c++) {
            key[502] = (byte) c;

            if (sha1_32(key) == 890469729)
                break;
        }


        // Two candidates, -112 and -111.
        for (int c = -112; c < -110; c++) {
            key[503] = (byte) c;

            if (sha1_32(key) == -913348133)
                break;
        }


        for (int c = 69; c < 78; c++) {
            key[504] = (byte) c;

            if (sha1_32(key) == -203627341)
                break;
        }


        for (int c = 33; c < 41; c++) {
            key[505] = (byte) c;

            if (sha1_32(key) == -1569536673)
                break;
        }


        for (int c = 95; c < 109; c++) {
            key[506] = (byte) c;

            if (sha1_32(key) == 421761863)
                break;
        }


        for (int c = 3; c < 29; c++) {
            key[507] = (byte) c;

            if (sha1_32(key) == 1810332645)
                break;
        }


        for (int c = -90; c < -71; c++) {
            key[508] = (byte) c;

            if (sha1_32(key) == -50065775)
                break;
        }


        for (int c = 37; c < 57; c++) {
            key[509] = (byte) c;

            if (sha1_32(key) == -1697857530)
                break;
        }


        for (int c = 95; c < 113; c++) {
            key[510] = (byte) c;

            if (sha1_32(key) == -1687263257)
                break;
        }


        for (int c = 21; c < 36; c++) {
            key[511] = (byte) c;

            if (sha1_32(key) == 1402940222)
                break;
        }


        for (int c = -69; c < -65; c++) {
            key[512] = (byte) c;

            if (sha1_32(key) == 1994653366)
                break;
        }


        for (int c = 94; c < 116; c++) {
            key[513] = (byte) c;

            if (sha1_32(key) == -2096639824)
                break;
        }


        for (int c = 67; c < 75; c++) {
            key[514] = (byte) c;

            if (sha1_32(key) == 1350041978)
                break;
        }


        // Twenty-seven candidates, -1 through 25. The wide range makes this one of the costlier
        // positions.
        for (int c = -1; c < 26; c++) {
            key[515] = (byte) c;

            if (sha1_32(key) == 1457948853)
                break;
        }


        for (int c = -113; c < -100; c++) {
            key[516] = (byte) c;

            if (sha1_32(key) == 489544409)
                break;
        }


        for (int c = 9; c < 26; c++) {
            key[517] = (byte) c;

            if (sha1_32(key) == 191282735)
                break;
        }


        for (int c = 84; c < 89; c++) {
            key[518] = (byte) c;

            if (sha1_32(key) == -261734580)
                break;
        }


        for (int c = -103; c < -92; c++) {
            key[519] = (byte) c;

            if (sha1_32(key) == 2128729271)
                break;
        }


        for (int c = -18; c < 1; c++) {
            key[520] = (byte) c;

            if (sha1_32(key) == -231725764)
                break;
        }


        for (int c = 28; c < 42; c++) {
            key[521] = (byte) c;

            if (sha1_32(key) == -1669265601)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[522] = (byte) c;

            if (sha1_32(key) == -1825867951)
                break;
        }


        for (int c = 1; c < 11; c++) {
            key[523] = (byte) c;

            if (sha1_32(key) == -1166307744)
                break;
        }


        for (int c = -21; c < 3; c++) {
            key[524] = (byte) c;

            if (sha1_32(key) == -604752353)
                break;
        }


        for (int c = 109; c < 126; c++) {
            key[525] = (byte) c;

            if (sha1_32(key) == -242346886)
                break;
        }


        for (int c = 83; c < 102; c++) {
            key[526] = (byte) c;

            if (sha1_32(key) == 2128666521)
                break;
        }


        for (int c = 22; c < 31; c++) {
            key[527] = (byte) c;

            if (sha1_32(key) == 189179248)
                break;
        }


        for (int c = 42; c < 57; c++) {
            key[528] = (byte) c;

            if (sha1_32(key) == -1435699283)
                break;
        }


        for (int c = 25; c < 45; c++) {
            key[529] = (byte) c;

            if (sha1_32(key) == 1718098431)
                break;
        }


        for (int c = 67; c < 86; c++) {
            key[530] = (byte) c;

            if (sha1_32(key) == 186808522)
                break;
        }


        for (int c = 120; c < 128; c++) {
            key[531] = (byte) c;

            if (sha1_32(key) == 743091411)
                break;
        }


        for (int c = -28; c < -22; c++) {
            key[532] = (byte) c;

            if (sha1_32(key) == -1416792285)
                break;
        }


        for (int c = 43; c < 67; c++) {
            key[533] = (byte) c;

            if (sha1_32(key) == 1392584755)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[534] = (byte) c;

            if (sha1_32(key) == -1953793225)
                break;
        }


        for (int c = -118; c < -98; c++) {
            key[535] = (byte) c;

            if (sha1_32(key) == 1718377505)
                break;
        }


        for (int c = -52; c < -28; c++) {
            key[536] = (byte) c;

            if (sha1_32(key) == 33129969)
                break;
        }


        for (int c = -17; c < -5; c++) {
            key[537] = (byte) c;

            if (sha1_32(key) == 1115868957)
                break;
        }


        for (int c = 40; c < 57; c++) {
            key[538] = (byte) c;

            if (sha1_32(key) == 100317109)
                break;
        }


        for (int c = -49; c < -30; c++) {
            key[539] = (byte) c;

            if (sha1_32(key) == 1289981555)
                break;
        }


        for (int c = 7; c < 19; c++) {
            key[540] = (byte) c;

            if (sha1_32(key) == 431569320)
                break;
        }


        for (int c = 99; c < 111; c++) {
            key[541] = (byte) c;

            if (sha1_32(key) == -599633293)
                break;
        }


        for (int c = -18; c < -6; c++) {
            key[542] = (byte) c;

            if (sha1_32(key) == 1263143872)
                break;
        }


        for (int c = -68; c < -54; c++) {
            key[543] = (byte) c;

            if (sha1_32(key) == -1119586033)
                break;
        }


        for (int c = -104; c < -79; c++) {
            key[544] = (byte) c;

            if (sha1_32(key) == -612939344)
                break;
        }


        for (int c = -35; c < -27; c++) {
            key[545] = (byte) c;

            if (sha1_32(key) == 2086556942)
                break;
        }


        for (int c = 10; c < 26; c++) {
            key[546] = (byte) c;

            if (sha1_32(key) == -1675982569)
                break;
        }


        for (int c = -115; c < -88; c++) {
            key[547] = (byte) c;

            if (sha1_32(key) == -1373071128)
                break;
        }


        // Two candidates, 7 and 8.
        for (int c = 7; c < 9; c++) {
            key[548] = (byte) c;

            if (sha1_32(key) == 646650438)
                break;
        }


        for (int c = 65; c < 85; c++) {
            key[549] = (byte) c;

            if (sha1_32(key) == 802683137)
                break;
        }


        for (int c = -93; c < -75; c++) {
            key[550] = (byte) c;

            if (sha1_32(key) == -1027202094)
                break;
        }


        for (int c = -78; c < -64; c++) {
            key[551] = (byte) c;

            if (sha1_32(key) == 806972687)
                break;
        }


        for (int c = 55; c < 74; c++) {
            key[552] = (byte) c;

            if (sha1_32(key) == -1423881245)
                break;
        }


        for (int c = 95; c < 106; c++) {
            key[553] = (byte) c;

            if (sha1_32(key) == 1790807521)
                break;
        }


        for (int c = -85; c < -71; c++) {
            key[554] = (byte) c;

            if (sha1_32(key) == -2083864684)
                break;
        }


        for (int c = -107; c < -88; c++) {
            key[555] = (byte) c;

            if (sha1_32(key) == 1217489986)
                break;
        }


        for (int c = -26; c < -12; c++) {
            key[556] = (byte) c;

            if (sha1_32(key) == -1131040852)
                break;
        }


        for (int c = -77; c < -66; c++) {
            key[557] = (byte) c;

            if (sha1_32(key) == 32761775)
                break;
        }


        for (int c = -59; c < -53; c++) {
            key[558] = (byte) c;

            if (sha1_32(key) == 55860404)
                break;
        }


        for (int c = 116; c < 119; c++) {
            key[559] = (byte) c;

            if (sha1_32(key) == 345986624)
                break;
        }


        for (int c = -18; c < 0; c++) {
            key[560] = (byte) c;

            if (sha1_32(key) == -181460155)
                break;
        }


        for (int c = 43; c < 56; c++) {
            key[561] = (byte) c;

            if (sha1_32(key) == -14037100)
                break;
        }


        for (int c = 68; c < 86; c++) {
            key[562] = (byte) c;

            if (sha1_32(key) == -1451645576)
                break;
        }


        for (int c = 4; c < 20; c++) {
            key[563] = (byte) c;

            if (sha1_32(key) == -1594848750)
                break;
        }


        for (int c = -69; c < -54; c++) {
            key[564] = (byte) c;

            if (sha1_32(key) == 379145792)
                break;
        }


        for (int c = 59; c < 69; c++) {
            key[565] = (byte) c;

            if (sha1_32(key) == -1219139327)
                break;
        }


        for (int c = 51; c < 57; c++) {
            key[566] = (byte) c;

            if (sha1_32(key) == -819023640)
                break;
        }


        for (int c = -105; c < -81; c++) {
            key[567] = (byte) c;

            if (sha1_32(key) == 957678963)
                break;
        }


        for (int c = 65; c < 77; c++) {
            key[568] = (byte) c;

            if (sha1_32(key) == -237872307)
                break;
        }


        for (int c = -82; c < -68; c++) {
            key[569] = (byte) c;

            if (sha1_32(key) == 1127581595)
                break;
        }


        for (int c = -29; c < -7; c++) {
            key[570] = (byte) c;

            if (sha1_32(key) == -1054554805)
                break;
        }


        for (int c = 31; c < 54; c++) {
            key[571] = (byte) c;

            if (sha1_32(key) == -1977082238)
                break;
        }


        for (int c = -128; c < -113; c++) {
            key[572] = (byte) c;

            if (sha1_32(key) == -1121291248)
                break;
        }


        for (int c = -48; c < -32; c++) {
            key[573] = (byte) c;

            if (sha1_32(key) == -159693037)
                break;
        }


        for (int c = -66; c < -43; c++) {
            key[574] = (byte) c;

            if (sha1_32(key) == -1434064632)
                break;
        }


        for (int c = 70; c < 86; c++) {
            key[575] = (byte) c;

            if (sha1_32(key) == 156005678)
                break;
        }


        for (int c = 45; c < 67; c++) {
            key[576] = (byte) c;

            if (sha1_32(key) == 1527759918)
                break;
        }


        for (int c = -122; c < -98; c++) {
            key[577] = (byte) c;

            if (sha1_32(key) == -1970754635)
                break;
        }


        for (int c = -33; c < -15; c++) {
            key[578] = (byte) c;

            if (sha1_32(key) == 1341663066)
                break;
        }


        for (int c = 52; c < 64; c++) {
            key[579] = (byte) c;

            if (sha1_32(key) == -1348633246)
                break;
        }


        for (int c = 65; c < 81; c++) {
            key[580] = (byte) c;

            if (sha1_32(key) == -884695278)
                break;
        }


        for (int c = -110; c < -107; c++) {
            key[581] = (byte) c;

            if (sha1_32(key) == 280023872)
                break;
        }


        for (int c = -124; c < -112; c++) {
            key[582] = (byte) c;

            if (sha1_32(key) == 1318236763)
                break;
        }


        for (int c = -19; c < -9; c++) {
            key[583] = (byte) c;

            if (sha1_32(key) == -1253293087)
                break;
        }


        for (int c = -76; c < -56; c++) {
            key[584] = (byte) c;

            if (sha1_32(key) == 660571742)
                break;
        }


        for (int c = -128; c < -117; c++) {
            key[585] = (byte) c;

            if (sha1_32(key) == 1114256792)
                break;
        }


        // Three candidates, -3 through -1, the top of the negative half.
        for (int c = -3; c < 0; c++) {
            key[586] = (byte) c;

            if (sha1_32(key) == -972623202)
                break;
        }


        for (int c = -91; c < -72; c++) {
            key[587] = (byte) c;

            if (sha1_32(key) == 1071904502)
                break;
        }


        for (int c = -16; c < -2; c++) {
            key[588] = (byte) c;

            if (sha1_32(key) == 1590403391)
                break;
        }


        for (int c = 87; c < 97; c++) {
            key[589] = (byte) c;

            if (sha1_32(key) == 1743685477)
                break;
        }


        for (int c = 99; c < 113; c++) {
            key[590] = (byte) c;

            if (sha1_32(key) == -200254687)
                break;
        }


        for (int c = 81; c < 94; c++) {
            key[591] = (byte) c;

            if (sha1_32(key) == 1860585567)
                break;
        }


        for (int c = -85; c < -75; c++) {
            key[592] = (byte) c;

            if (sha1_32(key) == 705254811)
                break;
        }


        for (int c = -51; c < -27; c++) {
            key[593] = (byte) c;

            if (sha1_32(key) == 1992401476)
                break;
        }


        for (int c = -98; c < -72; c++) {
            key[594] = (byte) c;

            if (sha1_32(key) == 237473932)
                break;
        }


        for (int c = 59; c < 87; c++) {
            key[595] = (byte) c;

            if (sha1_32(key) == 1148174812)
                break;
        }


        for (int c = 86; c < 97; c++) {
            key[596] = (byte) c;

            if (sha1_32(key) == 212580063)
                break;
        }


        for (int c = 43; c < 66; c++) {
            key[597] = (byte) c;

            if (sha1_32(key) == -1887215298)
                break;
        }


        for (int c = 35; c < 45; c++) {
            key[598] = (byte) c;

            if (sha1_32(key) == 1384625225)
                break;
        }


        for (int c = -89; c < -71; c++) {
            key[599] = (byte) c;

            if (sha1_32(key) == -902822835)
                break;
        }


        for (int c = 10; c < 21; c++) {
            key[600] = (byte) c;

            if (sha1_32(key) == 1300940079)
                break;
        }


        for (int c = -78; c < -60; c++) {
            key[601] = (byte) c;

            if (sha1_32(key) == -782544966)
                break;
        }


        for (int c = 115; c < 128; c++) {
            key[602] = (byte) c;

            if (sha1_32(key) == 1976488200)
                break;
        }


        for (int c = -85; c < -73; c++) {
            key[603] = (byte) c;

            if (sha1_32(key) == 1552757512)
                break;
        }


        for (int c = -128; c < -117; c++) {
            key[604] = (byte) c;

            if (sha1_32(key) == 1873349039)
                break;
        }


        for (int c = -128; c < -114; c++) {
            key[605] = (byte) c;

            if (sha1_32(key) == 1596483692)
                break;
        }


        for (int c = 88; c < 99; c++) {
            key[606] = (byte) c;

            if (sha1_32(key) == -208439878)
                break;
        }


        for (int c = 2; c < 24; c++) {
            key[607] = (byte) c;

            if (sha1_32(key) == 465630478)
                break;
        }


        for (int c = 32; c < 46; c++) {
            key[608] = (byte) c;

            if (sha1_32(key) == -531619896)
                break;
        }


        for (int c = 22; c < 40; c++) {
            key[609] = (byte) c;

            if (sha1_32(key) == -1564556328)
                break;
        }


        for (int c = -78; c < -63; c++) {
            key[610] = (byte) c;

            if (sha1_32(key) == -569200405)
                break;
        }


        for (int c = -14; c < 1; c++) {
            key[611] = (byte) c;

            if (sha1_32(key) == 1554384469)
                break;
        }


        for (int c = 52; c < 70; c++) {
            key[612] = (byte) c;

            if (sha1_32(key) == -412401977)
                break;
        }


        for (int c = -76; c < -52; c++) {
            key[613] = (byte) c;

            if (sha1_32(key) == 1586544217)
                break;
        }


        for (int c = 89; c < 105; c++) {
            key[614] = (byte) c;

            if (sha1_32(key) == 1892616092)
                break;
        }


        for (int c = 114; c < 128; c++) {
            key[615] = (byte) c;

            if (sha1_32(key) == 1275927628)
                break;
        }


        for (int c = -59; c < -48; c++) {
            key[616] = (byte) c;

            if (sha1_32(key) == 1559337598)
                break;
        }


        for (int c = 25; c < 43; c++) {
            key[617] = (byte) c;

            if (sha1_32(key) == 715016656)
                break;
        }


        for (int c = -44; c < -35; c++) {
            key[618] = (byte) c;

            if (sha1_32(key) == 237153857)
                break;
        }


        for (int c = -72; c < -45; c++) {
            key[619] = (byte) c;

            if (sha1_32(key) == -110897934)
                break;
        }


        for (int c = -46; c < -33; c++) {
            key[620] = (byte) c;

            if (sha1_32(key) == 1162644703)
                break;
        }


        for (int c = 27; c < 33; c++) {
            key[621] = (byte) c;

            if (sha1_32(key) == -1203747817)
                break;
        }


        for (int c = -124; c < -112; c++) {
            key[622] = (byte) c;

            if (sha1_32(key) == -1027902151)
                break;
        }


        for (int c = 85; c < 106; c++) {
            key[623] = (byte) c;

            if (sha1_32(key) == 230703729)
                break;
        }


        for (int c = -19; c < -2; c++) {
            key[624] = (byte) c;

            if (sha1_32(key) == 1196138148)
                break;
        }


        for (int c = -35; c < -30; c++) {
            key[625] = (byte) c;

            if (sha1_32(key) == 1489948319)
                break;
        }


        for (int c = 21; c < 33; c++) {
            key[626] = (byte) c;

            if (sha1_32(key) == 1303932082)
                break;
        }


        for (int c = -99; c < -89; c++) {
            key[627] = (byte) c;

            if (sha1_32(key) == 483057688)
                break;
        }


        for (int c = 97; c < 104; c++) {
            key[628] = (byte) c;

            if (sha1_32(key) == -1391058724)
                break;
        }


        for (int c = 42; c < 65; c++) {
            key[629] = (byte) c;

            if (sha1_32(key) == 548068648)
                break;
        }


        for (int c = -128; c < -119; c++) {
            key[630] = (byte) c;

            if (sha1_32(key) == 1498715145)
                break;
        }


        for (int c = 111; c < 118; c++) {
            key[631] = (byte) c;

            if (sha1_32(key) == -1351517565)
                break;
        }


        for (int c = -118; c < -103; c++) {
            key[632] = (byte) c;

            if (sha1_32(key) == -816268119)
                break;
        }


        for (int c = 79; c < 93; c++) {
            key[633] = (byte) c;

            if (sha1_32(key) == -1865905972)
                break;
        }


        for (int c = 111; c < 124; c++) {
            key[634] = (byte) c;

            if (sha1_32(key) == -1139795470)
                break;
        }


        for (int c = 69; c < 80; c++) {
            key[635] = (byte) c;

            if (sha1_32(key) == -1305353920)
                break;
        }


        for (int c = -47; c < -22; c++) {
            key[636] = (byte) c;

            if (sha1_32(key) == -1829737697)
                break;
        }


        for (int c = 66; c < 73; c++) {
            key[637] = (byte) c;

            if (sha1_32(key) == -1887766286)
                break;
        }


        for (int c = 16; c < 41; c++) {
            key[638] = (byte) c;

            if (sha1_32(key) == 866250020)
                break;
        }


        for (int c = -20; c < -8; c++) {
            key[639] = (byte) c;

            if (sha1_32(key) == 1988647079)
                break;
        }


        for (int c = 119; c < 128; c++) {
            key[640] = (byte) c;

            if (sha1_32(key) == 2123104742)
                break;
        }


        for (int c = -77; c < -66; c++) {
            key[641] = (byte) c;

            if (sha1_32(key) == -1897588576)
                break;
        }


        for (int c = 19; c < 35; c++) {
            key[642] = (byte) c;

            if (sha1_32(key) == -957050483)
                break;
        }


        for (int c = -52; c < -29; c++) {
            key[643] = (byte) c;

            if (sha1_32(key) == -232794294)
                break;
        }


        for (int c = -122; c < -100; c++) {
            key[644] = (byte) c;

            if (sha1_32(key) == 1970673703)
                break;
        }


        for (int c = 116; c < 128; c++) {
            key[645] = (byte) c;

            if (sha1_32(key) == -993318080)
                break;
        }


        for (int c = 41; c < 70; c++) {
            key[646] = (byte) c;

            if (sha1_32(key) == -1748396732)
                break;
        }


        for (int c = 82; c < 99; c++) {
            key[647] = (byte) c;

            if (sha1_32(key) == -2042722328)
                break;
        }


        for (int c = -116; c < -104; c++) {
            key[648] = (byte) c;

            if (sha1_32(key) == -932541260)
                break;
        }


        for (int c = -66; c < -55; c++) {
            key[649] = (byte) c;

            if (sha1_32(key) == 1921975420)
                break;
        }


        for (int c = 94; c < 117; c++) {
            key[650] = (byte) c;

            if (sha1_32(key) == -774589524)
                break;
        }


        for (int c = 112; c < 126; c++) {
            key[651] = (byte) c;

            if (sha1_32(key) == -1457516547)
                break;
        }


        for (int c = -82; c < -71; c++) {
            key[652] = (byte) c;

            if (sha1_32(key) == -1423997351)
                break;
        }


        for (int c = 110; c < 128; c++) {
            key[653] = (byte) c;

            if (sha1_32(key) == 1687500719)
                break;
        }


        for (int c = -49; c < -43; c++) {
            key[654] = (byte) c;

            if (sha1_32(key) == 2073143357)
                break;
        }


        for (int c = 115; c < 123; c++) {
            key[655] = (byte) c;

            if (sha1_32(key) == 490189100)
                break;
        }


        for (int c = 5; c < 19; c++) {
            key[656] = (byte) c;

            if (sha1_32(key) == 54023343)
                break;
        }


        for (int c = 49; c < 67; c++) {
            key[657] = (byte) c;

            if (sha1_32(key) == -806534622)
                break;
        }


        for (int c = -42; c < -28; c++) {
            key[658] = (byte) c;

            if (sha1_32(key) == -1411489843)
                break;
        }


        for (int c = 96; c < 120; c++) {
            key[659] = (byte) c;

            if (sha1_32(key) == 772249935)
                break;
        }


        for (int c = -88; c < -72; c++) {
            key[660] = (byte) c;

            if (sha1_32(key) == -1651185760)
                break;
        }


        for (int c = 70; c < 90; c++) {
            key[661] = (byte) c;

            if (sha1_32(key) == -910779977)
                break;
        }


        for (int c = -80; c < -54; c++) {
            key[662] = (byte) c;

            if (sha1_32(key) == -375131082)
                break;
        }


        for (int c = 58; c < 79; c++) {
            key[663] = (byte) c;

            if (sha1_32(key) == -981013695)
                break;
        }


        for (int c = -87; c < -64; c++) {
            key[664] = (byte) c;

            if (sha1_32(key) == 902933809)
                break;
        }


        for (int c = 40; c < 54; c++) {
            key[665] = (byte) c;

            if (sha1_32(key) == -1917543443)
                break;
        }


        for (int c = -95; c < -74; c++) {
            key[666] = (byte) c;

            if (sha1_32(key) == -1042909405)
                break;
        }


        for (int c = -81; c < -75; c++) {
            key[667] = (byte) c;

            if (sha1_32(key) == 778571716)
                break;
        }


        for (int c = -121; c < -106; c++) {
            key[668] = (byte) c;

            if (sha1_32(key) == -828855127)
                break;
        }


        for (int c = -65; c < -49; c++) {
            key[669] = (byte) c;

            if (sha1_32(key) == -552011245)
                break;
        }


        for (int c = -128; c < -119; c++) {
            key[670] = (byte) c;

            if (sha1_32(key) == 339906909)
                break;
        }


        for (int c = 108; c < 128; c++) {
            key[671] = (byte) c;

            if (sha1_32(key) == -806755544)
                break;
        }


        for (int c = -53; c < -30; c++) {
            key[672] = (byte) c;

            if (sha1_32(key) == 1297878702)
                break;
        }


        for (int c = 116; c < 128; c++) {
            key[673] = (byte) c;

            if (sha1_32(key) == 681702629)
                break;
        }


        for (int c = 90; c < 114; c++) {
            key[674] = (byte) c;

            if (sha1_32(key) == 1956376656)
                break;
        }


        for (int c = -58; c < -48; c++) {
            key[675] = (byte) c;

            if (sha1_32(key) == 1159464860)
                break;
        }


        for (int c = -82; c < -66; c++) {
            key[676] = (byte) c;

            if (sha1_32(key) == 1220240497)
                break;
        }


        for (int c = 93; c < 119; c++) {
            key[677] = (byte) c;

            if (sha1_32(key) == 1760436574)
                break;
        }


        for (int c = -5; c < 7; c++) {
            key[678] = (byte) c;

            if (sha1_32(key) == 1392641570)
                break;
        }


        for (int c = 94; c < 102; c++) {
            key[679] = (byte) c;

            if (sha1_32(key) == 906226062)
                break;
        }


        for (int c = 30; c < 50; c++) {
            key[680] = (byte) c;

            if (sha1_32(key) == -305697583)
                break;
        }


        for (int c = 97; c < 106; c++) {
            key[681] = (byte) c;

            if (sha1_32(key) == 1450412778)
                break;
        }


        for (int c = 62; c < 78; c++) {
            key[682] = (byte) c;

            if (sha1_32(key) == -891355144)
                break;
        }


        for (int c = 36; c < 45; c++) {
            key[683] = (byte) c;

            if (sha1_32(key) == -955686864)
                break;
        }


        for (int c = -20; c < -3; c++) {
            key[684] = (byte) c;

            if (sha1_32(key) == -668929323)
                break;
        }


        for (int c = -86; c < -75; c++) {
            key[685] = (byte) c;

            if (sha1_32(key) == -1508831109)
                break;
        }


        for (int c = -98; c < -84; c++) {
            key[686] = (byte) c;

            if (sha1_32(key) == 950634244)
                break;
        }


        for (int c = 68; c < 81; c++) {
            key[687] = (byte) c;

            if (sha1_32(key) == 557604862)
                break;
        }


        for (int c = 35; c < 39; c++) {
            key[688] = (byte) c;

            if (sha1_32(key) == 1878748485)
                break;
        }


        for (int c = 26; c < 44; c++) {
            key[689] = (byte) c;

            if (sha1_32(key) == 1021013432)
                break;
        }


        for (int c = -43; c < -35; c++) {
            key[690] = (byte) c;

            if (sha1_32(key) == -57927835)
                break;
        }


        // Fifteen candidates, -9 through 5. The next step reuses this target.
        for (int c = -9; c < 6; c++) {
            key[691] = (byte) c;

            if (sha1_32(key) == 1486620862)
                break;
        }


        // Same target as position 691. The loop ends when key[692] gives back the full-buffer
        // state the previous step ended with. Candidates run from -13 through 1.
        for (int c = -13; c < 2; c++) {
            key[692] = (byte) c;

            if (sha1_32(key) == 1486620862)
                break;
        }


        for (int c = 124; c < 128; c++) {
            key[693] = (byte) c;

            if (sha1_32(key) == 1139450058)
                break;
        }


        for (int c = 28; c < 40; c++) {
            key[694] = (byte) c;

            if (sha1_32(key) == -1078156701)
                break;
        }


        for (int c = -128; c < -118; c++) {
            key[695] = (byte) c;

            if (sha1_32(key) == -277934795)
                break;
        }


        for (int c = -25; c < -8; c++) {
            key[696] = (byte) c;

            if (sha1_32(key) == 148295541)
                break;
        }


        for (int c = -55; c < -38; c++) {
            key[697] = (byte) c;

            if (sha1_32(key) == 1693181853)
                break;
        }


        for (int c = 45; c < 68; c++) {
            key[698] = (byte) c;

            if (sha1_32(key) == 1738734684)
                break;
        }


        for (int c = -92; c < -75; c++) {
            key[699] = (byte) c;

            if (sha1_32(key) == 1738090257)
                break;
        }


        for (int c = -32; c < -18; c++) {
            key[700] = (byte) c;

            if (sha1_32(key) == -689871072)
                break;
        }


        for (int c = 36; c < 50; c++) {
            key[701] = (byte) c;

            if (sha1_32(key) == 1117930778)
                break;
        }


        for (int c = 65; c < 93; c++) {
            key[702] = (byte) c;

            if (sha1_32(key) == 1893886693)
                break;
        }


        for (int c = -117; c < -95; c++) {
            key[703] = (byte) c;

            if (sha1_32(key) == -680951043)
                break;
        }


        for (int c = -81; c < -63; c++) {
            key[704] = (byte) c;

            if (sha1_32(key) == -620646320)
                break;
        }


        for (int c = 63; c < 76; c++) {
            key[705] = (byte) c;

            if (sha1_32(key) == 311532948)
                break;
        }


        for (int c = -61; c < -53; c++) {
            key[706] = (byte) c;

            if (sha1_32(key) == 400383556)
                break;
        }


        for (int c = 71; c < 93; c++) {
            key[707] = (byte) c;

            if (sha1_32(key) == 276462072)
                break;
        }


        for (int c = -92; c < -86; c++) {
            key[708] = (byte) c;

            if (sha1_32(key) == -444379457)
                break;
        }


        for (int c = 74; c < 89; c++) {
            key[709] = (byte) c;

            if (sha1_32(key) == 1428353804)
                break;
        }


        for (int c = -57; c < -36; c++) {
            key[710] = (byte) c;

            if (sha1_32(key) == 1108799502)
                break;
        }


        for (int c = -13; c < 3; c++) {
            key[711] = (byte) c;

            if (sha1_32(key) == 613159147)
                break;
        }


        for (int c = -43; c < -26; c++) {
            key[712] = (byte) c;

            if (sha1_32(key) == 2135501649)
                break;
        }


        for (int c = -8; c < 2; c++) {
            key[713] = (byte) c;

            if (sha1_32(key) == 563319737)
                break;
        }


        for (int c = 44; c < 49; c++) {
            key[714] = (byte) c;

            if (sha1_32(key) == -859106793)
                break;
        }


        for (int c = -41; c < -28; c++) {
            key[715] = (byte) c;

            if (sha1_32(key) == 784581715)
                break;
        }


        for (int c = -108; c < -94; c++) {
            key[716] = (byte) c;

            if (sha1_32(key) == -654801252)
                break;
        }


        for (int c = -20; c < -8; c++) {
            key[717] = (byte) c;

            if (sha1_32(key) == 939039500)
                break;
        }


        for (int c = -11; c < 9; c++) {
            key[718] = (byte) c;

            if (sha1_32(key) == 2063810862)
                break;
        }


        for (int c = -93; c < -67; c++) {
            key[719] = (byte) c;

            if (sha1_32(key) == -1292354305)
                break;
        }


        for (int c = 63; c < 71; c++) {
            key[720] = (byte) c;

            if (sha1_32(key) == 1823700456)
                break;
        }


        for (int c = -80; c < -53; c++) {
            key[721] = (byte) c;

            if (sha1_32(key) == -1291420550)
                break;
        }


        for (int c = 15; c < 33; c++) {
            key[722] = (byte) c;

            if (sha1_32(key) == 204674542)
                break;
        }


        for (int c = -24; c < -11; c++) {
            key[723] = (byte) c;

            if (sha1_32(key) == 1722103498)
                break;
        }


        for (int c = -56; c < -42; c++) {
            key[724] = (byte) c;

            if (sha1_32(key) == 115869633)
                break;
        }


        for (int c = 22; c < 50; c++) {
            key[725] = (byte) c;

            if (sha1_32(key) == -1552965165)
                break;
        }


        for (int c = 31; c < 48; c++) {
            key[726] = (byte) c;

            if (sha1_32(key) == 1963175244)
                break;
        }


        for (int c = -26; c < -14; c++) {
            key[727] = (byte) c;

            if (sha1_32(key) == -1052188380)
                break;
        }


        for (int c = 93; c < 97; c++) {
            key[728] = (byte) c;

            if (sha1_32(key) == 1794130919)
                break;
        }


        for (int c = 77; c < 97; c++) {
            key[729] = (byte) c;

            if (sha1_32(key) == -1299851267)
                break;
        }


        for (int c = 38; c < 55; c++) {
            key[730] = (byte) c;

            if (sha1_32(key) == -883330292)
                break;
        }


        for (int c = -73; c < -48; c++) {
            key[731] = (byte) c;

            if (sha1_32(key) == 251829689)
                break;
        }


        for (int c = 5; c < 10; c++) {
            key[732] = (byte) c;

            if (sha1_32(key) == 598500439)
                break;
        }


        for (int c = -109; c < -90; c++) {
            key[733] = (byte) c;

            if (sha1_32(key) == -1538944806)
                break;
        }


        for (int c = -56; c < -32; c++) {
            key[734] = (byte) c;

            if (sha1_32(key) == 420599831)
                break;
        }


        for (int c = 84; c < 105; c++) {
            key[735] = (byte) c;

            if (sha1_32(key) == -614489505)
                break;
        }


        for (int c = 89; c < 102; c++) {
            key[736] = (byte) c;

            if (sha1_32(key) == 249194360)
                break;
        }


        for (int c = 47; c < 55; c++) {
            key[737] = (byte) c;

            if (sha1_32(key) == 691045452)
                break;
        }


        for (int c = -3; c < 17; c++) {
            key[738] = (byte) c;

            if (sha1_32(key) == 1351678432)
                break;
        }


        for (int c = 98; c < 121; c++) {
            key[739] = (byte) c;

            if (sha1_32(key) == -401060390)
                break;
        }


        for (int c = -63; c < -57; c++) {
            key[740] = (byte) c;

            if (sha1_32(key) == -1531185519)
                break;
        }


        for (int c = 49; c < 74; c++) {
            key[741] = (byte) c;

            if (sha1_32(key) == -839341270)
                break;
        }


        for (int c = -20; c < -9; c++) {
            key[742] = (byte) c;

            if (sha1_32(key) == 605901985)
                break;
        }


        for (int c = -115; c < -94; c++) {
            key[743] = (byte) c;

            if (sha1_32(key) == -1903648911)
                break;
        }


        for (int c = -48; c < -32; c++) {
            key[744] = (byte) c;

            if (sha1_32(key) == 1011609504)
                break;
        }


        for (int c = -128; c < -109; c++) {
            key[745] = (byte) c;

            if (sha1_32(key) == -464795996)
                break;
        }


        for (int c = -73; c < -62; c++) {
            key[746] = (byte) c;

            if (sha1_32(key) == -1088330976)
                break;
        }


        for (int c = 53; c < 70; c++) {
            key[747] = (byte) c;

            if (sha1_32(key) == -2136720029)
                break;
        }


        for (int c = -88; c < -77; c++) {
            key[748] = (byte) c;

            if (sha1_32(key) == -586259071)
                break;
        }


        for (int c = 57; c < 62; c++) {
            key[749] = (byte) c;

            if (sha1_32(key) == 158979486)
                break;
        }


        for (int c = 33; c < 60; c++) {
            key[750] = (byte) c;

            if (sha1_32(key) == -1133476349)
                break;
        }


        for (int c = 75; c < 85; c++) {
            key[751] = (byte) c;

            if (sha1_32(key) == -1532984061)
                break;
        }


        for (int c = 18; c < 43; c++) {
            key[752] = (byte) c;

            if (sha1_32(key) == -2128498358)
                break;
        }


        for (int c = -64; c < -61; c++) {
            key[753] = (byte) c;

            if (sha1_32(key) == 504716971)
                break;
        }


        for (int c = -41; c < -27; c++) {
            key[754] = (byte) c;

            if (sha1_32(key) == 1582404141)
                break;
        }


        for (int c = -41; c < -14; c++) {
            key[755] = (byte) c;

            if (sha1_32(key) == 1086258961)
                break;
        }


        for (int c = 1; c < 23; c++) {
            key[756] = (byte) c;

            if (sha1_32(key) == -1854469800)
                break;
        }


        for (int c = 40; c < 54; c++) {
            key[757] = (byte) c;

            if (sha1_32(key) == -277899264)
                break;
        }


        for (int c = -128; c < -116; c++) {
            key[758] = (byte) c;

            if (sha1_32(key) == 666604445)
                break;
        }


        for (int c = -104; c < -87; c++) {
            key[759] = (byte) c;

            if (sha1_32(key) == 1017796847)
                break;
        }


        for (int c = -70; c < -50; c++) {
            key[760] = (byte) c;

            if (sha1_32(key) == -1135454190)
                break;
        }


        for (int c = 25; c < 51; c++) {
            key[761] = (byte) c;

            if (sha1_32(key) == -649287157)
                break;
        }


        for (int c = 95; c < 113; c++) {
            key[762] = (byte) c;

            if (sha1_32(key) == 1247469593)
                break;
        }


        for (int c = -13; c < 9; c++) {
            key[763] = (byte) c;

            if (sha1_32(key) == -1844795836)
                break;
        }


        for (int c = -58; c < -54; c++) {
            key[764] = (byte) c;

            if (sha1_32(key) == 2069131900)
                break;
        }


        for (int c = 57; c < 74; c++) {
            key[765] = (byte) c;

            if (sha1_32(key) == 2059435869)
                break;
        }


        for (int c = -23; c < 2; c++) {
            key[766] = (byte) c;

            if (sha1_32(key) == -583790832)
                break;
        }


        for (int c = -41; c < -27; c++) {
            key[767] = (byte) c;

            if (sha1_32(key) == -718779755)
                break;
        }


        for (int c = 115; c < 128; c++) {
            key[768] = (byte) c;

            if (sha1_32(key) == -604329266)
                break;
        }


        for (int c = -7; c < 19; c++) {
            key[769] = (byte) c;

            if (sha1_32(key) == -989508402)
                break;
        }


        for (int c = 52; c < 78; c++) {
            key[770] = (byte) c;

            if (sha1_32(key) == 1969196185)
                break;
        }


        for (int c = -96; c < -74; c++) {
            key[771] = (byte) c;

            if (sha1_32(key) == -1591706859)
                break;
        }


        for (int c = 27; c < 55; c++) {
            key[772] = (byte) c;

            if (sha1_32(key) == -214698354)
                break;
        }


        for (int c = -90; c < -76; c++) {
            key[773] = (byte) c;

            if (sha1_32(key) == 850492262)
                break;
        }


        for (int c = -125; c < -105; c++) {
            key[774] = (byte) c;

            if (sha1_32(key) == -605527426)
                break;
        }


        for (int c = 35; c < 38; c++) {
            key[775] = (byte) c;

            if (sha1_32(key) == -1229152688)
                break;
        }


        for (int c = 87; c < 91; c++) {
            key[776] = (byte) c;

            if (sha1_32(key) == -1372618331)
                break;
        }


        for (int c = -109; c < -99; c++) {
            key[777] = (byte) c;

            if (sha1_32(key) == -1229715703)
                break;
        }


        for (int c = -106; c < -100; c++) {
            key[778] = (byte) c;

            if (sha1_32(key) == 1478177398)
                break;
        }


        for (int c = 49; c < 65; c++) {
            key[779] = (byte) c;

            if (sha1_32(key) == 290812646)
                break;
        }


        for (int c = -91; c < -69; c++) {
            key[780] = (byte) c;

            if (sha1_32(key) == 924757286)
                break;
        }


        for (int c = -91; c < -73; c++) {
            key[781] = (byte) c;

            if (sha1_32(key) == -1138673240)
                break;
        }


        for (int c = 114; c < 128; c++) {
            key[782] = (byte) c;

            if (sha1_32(key) == -1936883538)
                break;
        }


        for (int c = 21; c < 45; c++) {
            key[783] = (byte) c;

            if (sha1_32(key) == -213685572)
                break;
        }


        for (int c = -48; c < -37; c++) {
            key[784] = (byte) c;

            if (sha1_32(key) == -393551936)
                break;
        }


        for (int c = 107; c < 122; c++) {
            key[785] = (byte) c;

            if (sha1_32(key) == -209678607)
                break;
        }


        for (int c = 79; c < 91; c++) {
            key[786] = (byte) c;

            if (sha1_32(key) == 342515893)
                break;
        }


        for (int c = 97; c < 114; c++) {
            key[787] = (byte) c;

            if (sha1_32(key) == 2136474071)
                break;
        }


        for (int c = -35; c < -24; c++) {
            key[788] = (byte) c;

            if (sha1_32(key) == 974717456)
                break;
        }


        for (int c = -126; c < -110; c++) {
            key[789] = (byte) c;

            if (sha1_32(key) == -1256094620)
                break;
        }


        for (int c = -30; c < -14; c++) {
            key[790] = (byte) c;

            if (sha1_32(key) == -324465036)
                break;
        }


        for (int c = 63; c < 76; c++) {
            key[791] = (byte) c;

            if (sha1_32(key) == 313737862)
                break;
        }


        for (int c = -67; c < -52; c++) {
            key[792] = (byte) c;

            if (sha1_32(key) == 2046003773)
                break;
        }


        for (int c = -21; c < 0; c++) {
            key[793] = (byte) c;

            if (sha1_32(key) == 1765827058)
                break;
        }


        for (int c = 48; c < 70; c++) {
            key[794] = (byte) c;

            if (sha1_32(key) == 1255792749)
                break;
        }


        for (int c = -47; c < -30; c++) {
            key[795] = (byte) c;

            if (sha1_32(key) == 1225352280)
                break;
        }


        for (int c = -128; c < -101; c++) {
            key[796] = (byte) c;

            if (sha1_32(key) == -2147121605)
                break;
        }


        for (int c = -66; c < -38; c++) {
            key[797] = (byte) c;

            if (sha1_32(key) == 1117621723)
                break;
        }


        for (int c = -31; c < -11; c++) {
            key[798] = (byte) c;

            if (sha1_32(key) == -886003666)
                break;
        }


        for (int c = 59; c < 77; c++) {
            key[799] = (byte) c;

            if (sha1_32(key) == 893880218)
                break;
        }


        for (int c = 107; c < 128; c++) {
            key[800] = (byte) c;

            if (sha1_32(key) == 538010017)
                break;
        }


        for (int c = 99; c < 116; c++) {
            key[801] = (byte) c;

            if (sha1_32(key) == -1827766996)
                break;
        }


        for (int c = -64; c < -47; c++) {
            key[802] = (byte) c;

            if (sha1_32(key) == 49632768)
                break;
        }


        for (int c = 107; c < 112; c++) {
            key[803] = (byte) c;

            if (sha1_32(key) == 1842771236)
                break;
        }


        for (int c = -107; c < -102; c++) {
            key[804] = (byte) c;

            if (sha1_32(key) == 1214290842)
                break;
        }


        for (int c = 103; c < 124; c++) {
            key[805] = (byte) c;

            if (sha1_32(key) == -922646248)
                break;
        }


        for (int c = -58; c < -43; c++) {
            key[806] = (byte) c;

            if (sha1_32(key) == 893280541)
                break;
        }


        for (int c = 56; c < 65; c++) {
            key[807] = (byte) c;

            if (sha1_32(key) == -83759050)
                break;
        }


        for (int c = -116; c < -102; c++) {
            key[808] = (byte) c;

            if (sha1_32(key) == 1547403819)
                break;
        }


        for (int c = 63; c < 87; c++) {
            key[809] = (byte) c;

            if (sha1_32(key) == -1784465611)
                break;
        }


        for (int c = 33; c < 51; c++) {
            key[810] = (byte) c;

            if (sha1_32(key) == 668555754)
                break;
        }


        for (int c = -91; c < -79; c++) {
            key[811] = (byte) c;

            if (sha1_32(key) == -1947208425)
                break;
        }


        for (int c = -127; c < -117; c++) {
            key[812] = (byte) c;

            if (sha1_32(key) == 1788211873)
                break;
        }


        for (int c = -90; c < -71; c++) {
            key[813] = (byte) c;

            if (sha1_32(key) == 987067250)
                break;
        }


        for (int c = -32; c < -12; c++) {
            key[814] = (byte) c;

            if (sha1_32(key) == -1073685082)
                break;
        }


        for (int c = -107; c < -83; c++) {
            key[815] = (byte) c;

            if (sha1_32(key) == -1309413573)
                break;
        }


        for (int c = -105; c < -96; c++) {
            key[816] = (byte) c;

            if (sha1_32(key) == -221891806)
                break;
        }


        for (int c = -66; c < -52; c++) {
            key[817] = (byte) c;

            if (sha1_32(key) == -1356390374)
                break;
        }


        for (int c = -53; c < -35; c++) {
            key[818] = (byte) c;

            if (sha1_32(key) == 740168159)
                break;
        }


        for (int c = -126; c < -109; c++) {
            key[819] = (byte) c;

            if (sha1_32(key) == 41104073)
                break;
        }


        for (int c = -14; c < -7; c++) {
            key[820] = (byte) c;

            if (sha1_32(key) == 1275981108)
                break;
        }


        for (int c = -16; c < -1; c++) {
            key[821] = (byte) c;

            if (sha1_32(key) == -1314270059)
                break;
        }


        for (int c = 108; c < 128; c++) {
            key[822] = (byte) c;

            if (sha1_32(key) == -616560834)
                break;
        }


        for (int c = -15; c < 0; c++) {
            key[823] = (byte) c;

            if (sha1_32(key) == 1185243403)
                break;
        }


        // A single-value range: key[824] is set to -47 on the only pass, and the comparison cannot
        // alter the result.
        for (int c = -47; c < -46; c++) {
            key[824] = (byte) c;

            if (sha1_32(key) == -2052586349)
                break;
        }


        for (int c = 27; c < 55; c++) {
            key[825] = (byte) c;

            if (sha1_32(key) == 1226518908)
                break;
        }


        for (int c = -128; c < -117; c++) {
            key[826] = (byte) c;

            if (sha1_32(key) == 827764733)
                break;
        }


        // Range 0 through 20. The first probe leaves the buffer unchanged from the end of the
        // previous step, because it writes the slot's initial value back.
        for (int c = 0; c < 21; c++) {
            key[827] = (byte) c;

            if (sha1_32(key) == 822863607)
                break;
        }


        for (int c = -74; c < -70; c++) {
            key[828] = (byte) c;

            if (sha1_32(key) == -867468414)
                break;
        }


        for (int c = 28; c < 38; c++) {
            key[829] = (byte) c;

            if (sha1_32(key) == -929868447)
                break;
        }


        for (int c = 48; c < 68; c++) {
            key[830] = (byte) c;

            if (sha1_32(key) == -1578762729)
                break;
        }


        for (int c = -128; c < -121; c++) {
            key[831] = (byte) c;

            if (sha1_32(key) == -1554811808)
                break;
        }


        for (int c = -105; c < -80; c++) {
            key[832] = (byte) c;

            if (sha1_32(key) == 2040561727)
                break;
        }


        for (int c = -105; c < -96; c++) {
            key[833] = (byte) c;

            if (sha1_32(key) == 433486701)
                break;
        }


        for (int c = 67; c < 79; c++) {
            key[834] = (byte) c;

            if (sha1_32(key) == -113564779)
                break;
        }


        for (int c = -60; c < -41; c++) {
            key[835] = (byte) c;

            if (sha1_32(key) == 977107670)
                break;
        }


        for (int c = 52; c < 59; c++) {
            key[836] = (byte) c;

            if (sha1_32(key) == 1454096102)
                break;
        }


        for (int c = -114; c < -96; c++) {
            key[837] = (byte) c;

            if (sha1_32(key) == -2044625029)
                break;
        }


        for (int c = 88; c < 106; c++) {
            key[838] = (byte) c;

            if (sha1_32(key) == -255448700)
                break;
        }


        for (int c = 103; c < 119; c++) {
            key[839] = (byte) c;

            if (sha1_32(key) == -499905085)
                break;
        }


        for (int c = -25; c < -15; c++) {
            key[840] = (byte) c;

            if (sha1_32(key) == 504635115)
                break;
        }


        for (int c = -92; c < -72; c++) {
            key[841] = (byte) c;

            if (sha1_32(key) == 1786717680)
                break;
        }


        for (int c = 76; c < 99; c++) {
            key[842] = (byte) c;

            if (sha1_32(key) == -1115834430)
                break;
        }


        for (int c = -74; c < -65; c++) {
            key[843] = (byte) c;

            if (sha1_32(key) == 1299127519)
                break;
        }


        for (int c = -102; c < -86; c++) {
            key[844] = (byte) c;

            if (sha1_32(key) == 1149645512)
                break;
        }


        for (int c = -2; c < 16; c++) {
            key[845] = (byte) c;

            if (sha1_32(key) == 953026003)
                break;
        }


        for (int c = 71; c < 90; c++) {
            key[846] = (byte) c;

            if (sha1_32(key) == 1192429442)
                break;
        }


        for (int c = -21; c < -7; c++) {
            key[847] = (byte) c;

            if (sha1_32(key) == -87053606)
                break;
        }


        for (int c = 111; c < 128; c++) {
            key[848] = (byte) c;

            if (sha1_32(key) == 2051984530)
                break;
        }


        for (int c = 96; c < 114; c++) {
            key[849] = (byte) c;

            if (sha1_32(key) == -2002321600)
                break;
        }


        for (int c = -46; c < -43; c++) {
            key[850] = (byte) c;

            if (sha1_32(key) == -285243849)
                break;
        }


        for (int c = 108; c < 118; c++) {
            key[851] = (byte) c;

            if (sha1_32(key) == -1700777133)
                break;
        }


        for (int c = 38; c < 56; c++) {
            key[852] = (byte) c;

            if (sha1_32(key) == 1541871770)
                break;
        }


        for (int c = 41; c < 60; c++) {
            key[853] = (byte) c;

            if (sha1_32(key) == 1113145653)
                break;
        }


        for (int c = -99; c < -85; c++) {
            key[854] = (byte) c;

            if (sha1_32(key) == 2134009713)
                break;
        }


        for (int c = -38; c < -33; c++) {
            key[855] = (byte) c;

            if (sha1_32(key) == -16777159)
                break;
        }


        for (int c = -66; c < -39; c++) {
            key[856] = (byte) c;

            if (sha1_32(key) == -1522448614)
                break;
        }


        for (int c = -5; c < 10; c++) {
            key[857] = (byte) c;

            if (sha1_32(key) == 1871256176)
                break;
        }


        for (int c = 15; c < 33; c++) {
            key[858] = (byte) c;

            if (sha1_32(key) == -442877516)
                break;
        }


        for (int c = 17; c < 41; c++) {
            key[859] = (byte) c;

            if (sha1_32(key) == 1176251017)
                break;
        }


        // Two candidates, 35 and 36.
        for (int c = 35; c < 37; c++) {
            key[860] = (byte) c;

            if (sha1_32(key) == -1105556542)
                break;
        }


        for (int c = -12; c < 8; c++) {
            key[861] = (byte) c;

            if (sha1_32(key) == 353834385)
                break;
        }


        for (int c = -108; c < -95; c++) {
            key[862] = (byte) c;

            if (sha1_32(key) == -493419566)
                break;
        }


        for (int c = -82; c < -72; c++) {
            key[863] = (byte) c;

            if (sha1_32(key) == 1061946321)
                break;
        }


        for (int c = -24; c < -3; c++) {
            key[864] = (byte) c;

            if (sha1_32(key) == 143440905)
                break;
        }


        for (int c = 116; c < 128; c++) {
            key[865] = (byte) c;

            if (sha1_32(key) == -1210433184)
                break;
        }


        for (int c = 103; c < 114; c++) {
            key[866] = (byte) c;

            if (sha1_32(key) == 1594938440)
                break;
        }


        for (int c = 118; c < 128; c++) {
            key[867] = (byte) c;

            if (sha1_32(key) == 1193471860)
                break;
        }


        for (int c = -77; c < -53; c++) {
            key[868] = (byte) c;

            if (sha1_32(key) == -988225016)
                break;
        }


        for (int c = 47; c < 65; c++) {
            key[869] = (byte) c;

            if (sha1_32(key) == -1900491734)
                break;
        }


        for (int c = -6; c < 6; c++) {
            key[870] = (byte) c;

            if (sha1_32(key) == 704648552)
                break;
        }


        for (int c = 22; c < 44; c++) {
            key[871] = (byte) c;

            if (sha1_32(key) == 1853715505)
                break;
        }


        for (int c = -110; c < -84; c++) {
            key[872] = (byte) c;

            if (sha1_32(key) == -1345413775)
                break;
        }


        for (int c = -123; c < -98; c++) {
            key[873] = (byte) c;

            if (sha1_32(key) == -749510906)
                break;
        }


        for (int c = -101; c < -71; c++) {
            key[874] = (byte) c;

            if (sha1_32(key) == -392462147)
                break;
        }


        for (int c = -74; c < -64; c++) {
            key[875] = (byte) c;

            if (sha1_32(key) == 1998480524)
                break;
        }


        // Single-value range: the only pass sets key[876] to -28, and the hash check does not
        // affect the outcome.
        for (int c = -28; c < -27; c++) {
            key[876] = (byte) c;

            if (sha1_32(key) == 2110128523)
                break;
        }


        for (int c = 82; c < 101; c++) {
            key[877] = (byte) c;

            if (sha1_32(key) == 725881441)
                break;
        }


        for (int c = 43; c < 60; c++) {
            key[878] = (byte) c;

            if (sha1_32(key) == 724550952)
                break;
        }


        for (int c = -95; c < -89; c++) {
            key[879] = (byte) c;

            if (sha1_32(key) == -635018945)
                break;
        }


        for (int c = 46; c < 67; c++) {
            key[880] = (byte) c;

            if (sha1_32(key) == 194968964)
                break;
        }


        for (int c = 43; c < 69; c++) {
            key[881] = (byte) c;

            if (sha1_32(key) == -724538349)
                break;
        }


        for (int c = 71; c < 97; c++) {
            key[882] = (byte) c;

            if (sha1_32(key) == 452287462)
                break;
        }


        for (int c = -58; c < -40; c++) {
            key[883] = (byte) c;

            if (sha1_32(key) == -1954015158)
                break;
        }


        for (int c = -102; c < -84; c++) {
            key[884] = (byte) c;

            if (sha1_32(key) == 1542467234)
                break;
        }


        for (int c = -108; c < -91; c++) {
            key[885] = (byte) c;

            if (sha1_32(key) == 569887723)
                break;
        }


        for (int c = 93; c < 115; c++) {
            key[886] = (byte) c;

            if (sha1_32(key) == -349575884)
                break;
        }


        for (int c = -51; c < -37; c++) {
            key[887] = (byte) c;

            if (sha1_32(key) == -1554120851)
                break;
        }


        for (int c = 9; c < 13; c++) {
            key[888] = (byte) c;

            if (sha1_32(key) == 617180218)
                break;
        }


        for (int c = 37; c < 47; c++) {
            key[889] = (byte) c;

            if (sha1_32(key) == 2064569958)
                break;
        }


        for (int c = 54; c < 79; c++) {
            key[890] = (byte) c;

            if (sha1_32(key) == 1701720071)
                break;
        }


        for (int c = -61; c < -34; c++) {
            key[891] = (byte) c;

            if (sha1_32(key) == 1575255673)
                break;
        }


        for (int c = -93; c < -84; c++) {
            key[892] = (byte) c;

            if (sha1_32(key) == -212358161)
                break;
        }


        for (int c = -65; c < -41; c++) {
            key[893] = (byte) c;

            if (sha1_32(key) == -1243204034)
                break;
        }


        for (int c = -36; c < -26; c++) {
            key[894] = (byte) c;

            if (sha1_32(key) == -1602284661)
                break;
        }


        for (int c = -70; c < -53; c++) {
            key[895] = (byte) c;

            if (sha1_32(key) == 35531449)
                break;
        }


        for (int c = -12; c < -2; c++) {
            key[896] = (byte) c;

            if (sha1_32(key) == 1370481254)
                break;
        }


        for (int c = -68; c < -46; c++) {
            key[897] = (byte) c;

            if (sha1_32(key) == 614831425)
                break;
        }


        for (int c = -9; c < 4; c++) {
            key[898] = (byte) c;

            if (sha1_32(key) == -1182579486)
                break;
        }


        for (int c = -128; c < -112; c++) {
            key[899] = (byte) c;

            if (sha1_32(key) == -1207476779)
                break;
        }


        for (int c = 4; c < 28; c++) {
            key[900] = (byte) c;

            if (sha1_32(key) == -445875666)
                break;
        }


        for (int c = -118; c < -111; c++) {
            key[901] = (byte) c;

            if (sha1_32(key) == -574289934)
                break;
        }


        for (int c = -104; c < -81; c++) {
            key[902] = (byte) c;

            if (sha1_32(key) == -1647746325)
                break;
        }


        for (int c = 18; c < 36; c++) {
            key[903] = (byte) c;

            if (sha1_32(key) == -2075035347)
                break;
        }


        for (int c = 102; c < 116; c++) {
            key[904] = (byte) c;

            if (sha1_32(key) == 650906787)
                break;
        }


        for (int c = 109; c < 120; c++) {
            key[905] = (byte) c;

            if (sha1_32(key) == 845567274)
                break;
        }


        for (int c = 68; c < 79; c++) {
            key[906] = (byte) c;

            if (sha1_32(key) == -142278947)
                break;
        }


        for (int c = 17; c < 23; c++) {
            key[907] = (byte) c;

            if (sha1_32(key) == -618277669)
                break;
        }


        for (int c = 13; c < 31; c++) {
            key[908] = (byte) c;

            if (sha1_32(key) == 1652284026)
                break;
        }


        for (int c = -10; c < 12; c++) {
            key[909] = (byte) c;

            if (sha1_32(key) == 804516666)
                break;
        }


        for (int c = 4; c < 19; c++) {
            key[910] = (byte) c;

            if (sha1_32(key) == 243306409)
                break;
        }


        for (int c = -31; c < -9; c++) {
            key[911] = (byte) c;

            if (sha1_32(key) == -1708966329)
                break;
        }


        for (int c = 67; c < 91; c++) {
            key[912] = (byte) c;

            if (sha1_32(key) == -1227643880)
                break;
        }


        for (int c = -102; c < -80; c++) {
            key[913] = (byte) c;

            if (sha1_32(key) == 1660111440)
                break;
        }


        for (int c = 101; c < 117; c++) {
            key[914] = (byte) c;

            if (sha1_32(key) == -2100871661)
                break;
        }


        for (int c = -40; c < -28; c++) {
            key[915] = (byte) c;

            if (sha1_32(key) == 798594781)
                break;
        }


        for (int c = 48; c < 72; c++) {
            key[916] = (byte) c;

            if (sha1_32(key) == 1001504700)
                break;
        }


        for (int c = 89; c < 109; c++) {
            key[917] = (byte) c;

            if (sha1_32(key) == -1682996325)
                break;
        }


        for (int c = 11; c < 39; c++) {
            key[918] = (byte) c;

            if (sha1_32(key) == -1348308523)
                break;
        }


        for (int c = -128; c < -120; c++) {
            key[919] = (byte) c;

            if (sha1_32(key) == 1332005805)
                break;
        }


        for (int c = 118; c < 128; c++) {
            key[920] = (byte) c;

            if (sha1_32(key) == -744906142)
                break;
        }


        for (int c = -55; c < -48; c++) {
            key[921] = (byte) c;

            if (sha1_32(key) == -1770380229)
                break;
        }


        for (int c = 4; c < 18; c++) {
            key[922] = (byte) c;

            if (sha1_32(key) == -1798373136)
                break;
        }


        for (int c = -128; c < -114; c++) {
            key[923] = (byte) c;

            if (sha1_32(key) == 1856862622)
                break;
        }


        // Two candidates, -128 and -127, the two lowest signed bytes.
        for (int c = -128; c < -126; c++) {
            key[924] = (byte) c;

            if (sha1_32(key) == 1318266958)
                break;
        }


        for (int c = -28; c < -19; c++) {
            key[925] = (byte) c;

            if (sha1_32(key) == 613811486)
                break;
        }


        for (int c = 20; c < 40; c++) {
            key[926] = (byte) c;

            if (sha1_32(key) == -470530054)
                break;
        }


        for (int c = -128; c < -111; c++) {
            key[927] = (byte) c;

            if (sha1_32(key) == 1979371911)
                break;
        }


        for (int c = 11; c < 25; c++) {
            key[928] = (byte) c;

            if (sha1_32(key) == -1946287067)
                break;
        }


        for (int c = -120; c < -111; c++) {
            key[929] = (byte) c;

            if (sha1_32(key) == 1268314652)
                break;
        }


        for (int c = -124; c < -109; c++) {
            key[930] = (byte) c;

            if (sha1_32(key) == 552637495)
                break;
        }


        for (int c = -33; c < -16; c++) {
            key[931] = (byte) c;

            if (sha1_32(key) == 2119985510)
                break;
        }


        for (int c = 39; c < 53; c++) {
            key[932] = (byte) c;

            if (sha1_32(key) == -305068829)
                break;
        }


        for (int c = 64; c < 88; c++) {
            key[933] = (byte) c;

            if (sha1_32(key) == -469299105)
                break;
        }


        for (int c = -55; c < -51; c++) {
            key[934] = (byte) c;

            if (sha1_32(key) == 2088770323)
                break;
        }


        for (int c = 15; c < 31; c++) {
            key[935] = (byte) c;

            if (sha1_32(key) == 1804454808)
                break;
        }


        for (int c = -51; c < -34; c++) {
            key[936] = (byte) c;

            if (sha1_32(key) == 901640920)
                break;
        }


        for (int c = 114; c < 127; c++) {
            key[937] = (byte) c;

            if (sha1_32(key) == -1697973481)
                break;
        }


        for (int c = 25; c < 33; c++) {
            key[938] = (byte) c;

            if (sha1_32(key) == 596137833)
                break;
        }


        for (int c = 3; c < 15; c++) {
            key[939] = (byte) c;

            if (sha1_32(key) == -121203730)
                break;
        }


        for (int c = -28; c < -7; c++) {
            key[940] = (byte) c;

            if (sha1_32(key) == 1206731149)
                break;
        }


        for (int c = -128; c < -114; c++) {
            key[941] = (byte) c;

            if (sha1_32(key) == -1515733778)
                break;
        }


        for (int c = -20; c < -2; c++) {
            key[942] = (byte) c;

            if (sha1_32(key) == 1144007599)
                break;
        }


        // Single-value range: key[943] becomes -84 on the only iteration, match or not.
        for (int c = -84; c < -83; c++) {
            key[943] = (byte) c;

            if (sha1_32(key) == -1371799168)
                break;
        }


        for (int c = -76; c < -59; c++) {
            key[944] = (byte) c;

            if (sha1_32(key) == 326918174)
                break;
        }


        for (int c = -61; c < -44; c++) {
            key[945] = (byte) c;

            if (sha1_32(key) == -941594148)
                break;
        }


        for (int c = 89; c < 102; c++) {
            key[946] = (byte) c;

            if (sha1_32(key) == 2053836035)
                break;
        }


        for (int c = -24; c < -18; c++) {
            key[947] = (byte) c;

            if (sha1_32(key) == -667327481)
                break;
        }


        for (int c = -78; c < -51; c++) {
            key[948] = (byte) c;

            if (sha1_32(key) == 17203113)
                break;
        }


        for (int c = 33; c < 62; c++) {
            key[949] = (byte) c;

            if (sha1_32(key) == -1237632144)
                break;
        }


        for (int c = 62; c < 73; c++) {
            key[950] = (byte) c;

            if (sha1_32(key) == -542732440)
                break;
        }


        for (int c = -44; c < -33; c++) {
            key[951] = (byte) c;

            if (sha1_32(key) == 1362295825)
                break;
        }


        for (int c = -67; c < -47; c++) {
            key[952] = (byte) c;

            if (sha1_32(key) == -1441953445)
                break;
        }


        for (int c = -128; c < -118; c++) {
            key[953] = (byte) c;

            if (sha1_32(key) == -1872074280)
                break;
        }


        for (int c = 15; c < 32; c++) {
            key[954] = (byte) c;

            if (sha1_32(key) == -1360696285)
                break;
        }


        for (int c = -42; c < -16; c++) {
            key[955] = (byte) c;

            if (sha1_32(key) == -486297932)
                break;
        }


        for (int c = 75; c < 82; c++) {
            key[956] = (byte) c;

            if (sha1_32(key) == -1520490687)
                break;
        }


        for (int c = 27; c < 43; c++) {
            key[957] = (byte) c;

            if (sha1_32(key) == -2118425741)
                break;
        }


        for (int c = -46; c < -30; c++) {
            key[958] = (byte) c;

            if (sha1_32(key) == 832184561)
                break;
        }


        // Two candidates, -11 and -10.
        for (int c = -11; c < -9; c++) {
            key[959] = (byte) c;

            if (sha1_32(key) == 1757103708)
                break;
        }


        for (int c = 117; c < 128; c++) {
            key[960] = (byte) c;

            if (sha1_32(key) == -878852556)
                break;
        }


        for (int c = -22; c < -4; c++) {
            key[961] = (byte) c;

            if (sha1_32(key) == -553404554)
                break;
        }


        for (int c = -61; c < -42; c++) {
            key[962] = (byte) c;

            if (sha1_32(key) == 500780531)
                break;
        }


        for (int c = 108; c < 120; c++) {
            key[963] = (byte) c;

            if (sha1_32(key) == 761678236)
                break;
        }


        for (int c = 55; c < 72; c++) {
            key[964] = (byte) c;

            if (sha1_32(key) == -187112572)
                break;
        }


        for (int c = 69; c < 91; c++) {
            key[965] = (byte) c;

            if (sha1_32(key) == -1428393901)
                break;
        }


        for (int c = -7; c < 10; c++) {
            key[966] = (byte) c;

            if (sha1_32(key) == 1607064489)
                break;
        }


        for (int c = -98; c < -84; c++) {
            key[967] = (byte) c;

            if (sha1_32(key) == -1971179192)
                break;
        }


        // Two candidates, 68 and 69.
        for (int c = 68; c < 70; c++) {
            key[968] = (byte) c;

            if (sha1_32(key) == 854681432)
                break;
        }


        for (int c = 17; c < 32; c++) {
            key[969] = (byte) c;

            if (sha1_32(key) == -1177108799)
                break;
        }


        for (int c = 102; c < 114; c++) {
            key[970] = (byte) c;

            if (sha1_32(key) == 1553037393)
                break;
        }


        for (int c = -30; c < -16; c++) {
            key[971] = (byte) c;

            if (sha1_32(key) == 1480244209)
                break;
        }


        for (int c = -10; c < -4; c++) {
            key[972] = (byte) c;

            if (sha1_32(key) == 2009737070)
                break;
        }


        for (int c = -62; c < -45; c++) {
            key[973] = (byte) c;

            if (sha1_32(key) == -1942712485)
                break;
        }


        for (int c = 96; c < 117; c++) {
            key[974] = (byte) c;

            if (sha1_32(key) == 187990470)
                break;
        }


        for (int c = 105; c < 126; c++) {
            key[975] = (byte) c;

            if (sha1_32(key) == 1064515775)
                break;
        }


        for (int c = -128; c < -117; c++) {
            key[976] = (byte) c;

            if (sha1_32(key) == 1154569286)
                break;
        }


        for (int c = -66; c < -50; c++) {
            key[977] = (byte) c;

            if (sha1_32(key) == 1159905007)
                break;
        }


        for (int c = -60; c < -44; c++) {
            key[978] = (byte) c;

            if (sha1_32(key) == 515225603)
                break;
        }


        for (int c = -68; c < -52; c++) {
            key[979] = (byte) c;

            if (sha1_32(key) == 1653164771)
                break;
        }


        for (int c = -113; c < -97; c++) {
            key[980] = (byte) c;

            if (sha1_32(key) == -1036390803)
                break;
        }


        for (int c = -54; c < -36; c++) {
            key[981] = (byte) c;

            if (sha1_32(key) == -520176467)
                break;
        }


        for (int c = -61; c < -35; c++) {
            key[982] = (byte) c;

            if (sha1_32(key) == -2144509865)
                break;
        }


        for (int c = 49; c < 59; c++) {
            key[983] = (byte) c;

            if (sha1_32(key) == -1520837767)
                break;
        }


        for (int c = 67; c < 84; c++) {
            key[984] = (byte) c;

            if (sha1_32(key) == 1912953980)
                break;
        }


        // Two candidates, 8 and 9.
        for (int c = 8; c < 10; c++) {
            key[985] = (byte) c;

            if (sha1_32(key) == -1920623015)
                break;
        }


        for (int c = -95; c < -85; c++) {
            key[986] = (byte) c;

            if (sha1_32(key) == 557932755)
                break;
        }


        for (int c = -37; c < -19; c++) {
            key[987] = (byte) c;

            if (sha1_32(key) == -1359857513)
                break;
        }


        for (int c = 97; c < 120; c++) {
            key[988] = (byte) c;

            if (sha1_32(key) == 1947100754)
                break;
        }


        // Eight candidates, 46 through 53. This target appears again at position 990.
        for (int c = 46; c < 54; c++) {
            key[989] = (byte) c;

            if (sha1_32(key) == -523054775)
                break;
        }


        // Repeats position 989's target. The first value of key[990] that gives back the digest
        // prefix the buffer had after that step ends the loop. The range runs from -10 through 1.
        for (int c = -10; c < 2; c++) {
            key[990] = (byte) c;

            if (sha1_32(key) == -523054775)
                break;
        }


        for (int c = -92; c < -79; c++) {
            key[991] = (byte) c;

            if (sha1_32(key) == -1572399172)
                break;
        }


        for (int c = -84; c < -61; c++) {
            key[992] = (byte) c;

            if (sha1_32(key) == -1861325792)
                break;
        }


        for (int c = -118; c < -92; c++) {
            key[993] = (byte) c;

            if (sha1_32(key) == -18854329)
                break;
        }


        for (int c = -128; c < -121; c++) {
            key[994] = (byte) c;

            if (sha1_32(key) == 961673415)
                break;
        }


        for (int c = -97; c < -82; c++) {
            key[995] = (byte) c;

            if (sha1_32(key) == -157017595)
                break;
        }


        for (int c = -65; c < -49; c++) {
            key[996] = (byte) c;

            if (sha1_32(key) == 2072621629)
                break;
        }


        for (int c = 94; c < 99; c++) {
            key[997] = (byte) c;

            if (sha1_32(key) == -560565976)
                break;
        }


        for (int c = 38; c < 56; c++) {
            key[998] = (byte) c;

            if (sha1_32(key) == -308176017)
                break;
        }


        for (int c = -106; c < -85; c++) {
            key[999] = (byte) c;

            if (sha1_32(key) == 1894998997)
                break;
        }


        for (int c = 102; c < 110; c++) {
            key[1000] = (byte) c;

            if (sha1_32(key) == -587883027)
                break;
        }


        for (int c = 105; c < 125; c++) {
            key[1001] = (byte) c;

            if (sha1_32(key) == 1377852396)
                break;
        }


        for (int c = 12; c < 21; c++) {
            key[1002] = (byte) c;

            if (sha1_32(key) == 1214967002)
                break;
        }


        for (int c = -28; c < -9; c++) {
            key[1003] = (byte) c;

            if (sha1_32(key) == 605817251)
                break;
        }


        for (int c = -5; c < 15; c++) {
            key[1004] = (byte) c;

            if (sha1_32(key) == 1402535938)
                break;
        }


        for (int c = 7; c < 31; c++) {
            key[1005] = (byte) c;

            if (sha1_32(key) == -1382813748)
                break;
        }


        for (int c = 66; c < 81; c++) {
            key[1006] = (byte) c;

            if (sha1_32(key) == 1478577573)
                break;
        }


        // Single-value range: key[1007] is always 79 after this loop.
        for (int c = 79; c < 80; c++) {
            key[1007] = (byte) c;

            if (sha1_32(key) == 1693794294)
                break;
        }


        for (int c = -31; c < -13; c++) {
            key[1008] = (byte) c;

            if (sha1_32(key) == 135586636)
                break;
        }


        for (int c = -84; c < -72; c++) {
            key[1009] = (byte) c;

            if (sha1_32(key) == -592945745)
                break;
        }


        // Twenty-nine candidates, -93 through -65.
        for (int c = -93; c < -64; c++) {
            key[1010] = (byte) c;

            if (sha1_32(key) == 819701836)
                break;
        }


        for (int c = -69; c < -58; c++) {
            key[1011] = (byte) c;

            if (sha1_32(key) == 298972925)
                break;
        }


        for (int c = 59; c < 84; c++) {
            key[1012] = (byte) c;

            if (sha1_32(key) == -921614931)
                break;
        }


        for (int c = -45; c < -24; c++) {
            key[1013] = (byte) c;

            if (sha1_32(key) == -587189636)
                break;
        }


        for (int c = -22; c < 4; c++) {
            key[1014] = (byte) c;

            if (sha1_32(key) == -193362634)
                break;
        }


        for (int c = -126; c < -109; c++) {
            key[1015] = (byte) c;

            if (sha1_32(key) == 417481404)
                break;
        }


        // Thirty-one candidates, -29 through 1, the widest range in the method. The worst case
        // here is thirty-one full digests for one byte.
        for (int c = -29; c < 2; c++) {
            key[1016] = (byte) c;

            if (sha1_32(key) == 1435003435)
                break;
        }


        for (int c = -32; c < -17; c++) {
            key[1017] = (byte) c;

            if (sha1_32(key) == 248670243)
                break;
        }


        // Two candidates, -77 and -76.
        for (int c = -77; c < -75; c++) {
            key[1018] = (byte) c;

            if (sha1_32(key) == -2002096591)
                break;
        }


        for (int c = -62; c < -44; c++) {
            key[1019] = (byte) c;

            if (sha1_32(key) == 2143270280)
                break;
        }


        for (int c = 51; c < 80; c++) {
            key[1020] = (byte) c;

            if (sha1_32(key) == 1894383510)
                break;
        }


        for (int c = -69; c < -57; c++) {
            key[1021] = (byte) c;

            if (sha1_32(key) == 1067390553)
                break;
        }


        for (int c = -90; c < -76; c++) {
            key[1022] = (byte) c;

            if (sha1_32(key) == -1160393556)
                break;
        }


        for (int c = -123; c < -109; c++) {
            key[1023] = (byte) c;

            if (sha1_32(key) == 1650618876)
                break;
        }


        for (int c = -78; c < -65; c++) {
            key[1024] = (byte) c;

            if (sha1_32(key) == 422373123)
                break;
        }


        for (int c = 119; c < 128; c++) {
            key[1025] = (byte) c;

            if (sha1_32(key) == -473228515)
                break;
        }


        for (int c = 60; c < 74; c++) {
            key[1026] = (byte) c;

            if (sha1_32(key) == -1913388454)
                break;
        }


        for (int c = -39; c < -19; c++) {
            key[1027] = (byte) c;

            if (sha1_32(key) == 169609232)
                break;
        }


        for (int c = -38; c < -23; c++) {
            key[1028] = (byte) c;

            if (sha1_32(key) == 1768674320)
                break;
        }


        for (int c = 62; c < 84; c++) {
            key[1029] = (byte) c;

            if (sha1_32(key) == -381302279)
                break;
        }


        for (int c = -5; c < 10; c++) {
            key[1030] = (byte) c;

            if (sha1_32(key) == 1734543547)
                break;
        }


        for (int c = 46; c < 70; c++) {
            key[1031] = (byte) c;

            if (sha1_32(key) == 328514850)
                break;
        }


        for (int c = 22; c < 40; c++) {
            key[1032] = (byte) c;

            if (sha1_32(key) == -52923537)
                break;
        }


        for (int c = -126; c < -96; c++) {
            key[1033] = (byte) c;

            if (sha1_32(key) == 53778508)
                break;
        }


        for (int c = 50; c < 75; c++) {
            key[1034] = (byte) c;

            if (sha1_32(key) == -863753385)
                break;
        }


        for (int c = 70; c < 84; c++) {
            key[1035] = (byte) c;

            if (sha1_32(key) == 1522821377)
                break;
        }


        for (int c = -39; c < -33; c++) {
            key[1036] = (byte) c;

            if (sha1_32(key) == 86573332)
                break;
        }


        for (int c = 46; c < 72; c++) {
            key[1037] = (byte) c;

            if (sha1_32(key) == 1450860295)
                break;
        }


        for (int c = -59; c < -46; c++) {
            key[1038] = (byte) c;

            if (sha1_32(key) == 201880004)
                break;
        }


        for (int c = -59; c < -45; c++) {
            key[1039] = (byte) c;

            if (sha1_32(key) == 503948144)
                break;
        }


        for (int c = 15; c < 32; c++) {
            key[1040] = (byte) c;

            if (sha1_32(key) == -1113006619)
                break;
        }


        for (int c = -128; c < -114; c++) {
            key[1041] = (byte) c;

            if (sha1_32(key) == -18971086)
                break;
        }


        for (int c = -35; c < -17; c++) {
            key[1042] = (byte) c;

            if (sha1_32(key) == 1310760752)
                break;
        }


        for (int c = -70; c < -56; c++) {
            key[1043] = (byte) c;

            if (sha1_32(key) == 1572617137)
                break;
        }


        for (int c = 28; c < 39; c++) {
            key[1044] = (byte) c;

            if (sha1_32(key) == 2035427133)
                break;
        }


        for (int c = -85; c < -70; c++) {
            key[1045] = (byte) c;

            if (sha1_32(key) == 1870248744)
                break;
        }


        for (int c = -21; c < -2; c++) {
            key[1046] = (byte) c;

            if (sha1_32(key) == -354080504)
                break;
        }


        for (int c = 62; c < 87; c++) {
            key[1047] = (byte) c;

            if (sha1_32(key) == 1959744772)
                break;
        }


        for (int c = 40; c < 57; c++) {
            key[1048] = (byte) c;

            if (sha1_32(key) == -1085795330)
                break;
        }


        for (int c = -2; c < 24; c++) {
            key[1049] = (byte) c;

            if (sha1_32(key) == -1973712940)
                break;
        }


        for (int c = 35; c < 40; c++) {
            key[1050] = (byte) c;

            if (sha1_32(key) == 1789190242)
                break;
        }


        for (int c = -32; c < -13; c++) {
            key[1051] = (byte) c;

            if (sha1_32(key) == 729736493)
                break;
        }


        for (int c = 73; c < 89; c++) {
            key[1052] = (byte) c;

            if (sha1_32(key) == 1065908643)
                break;
        }


        for (int c = -128; c < -113; c++) {
            key[1053] = (byte) c;

            if (sha1_32(key) == -792642721)
                break;
        }


        for (int c = -56; c < -36; c++) {
            key[1054] = (byte) c;

            if (sha1_32(key) == -1732640036)
                break;
        }


        for (int c = 13; c < 25; c++) {
            key[1055] = (byte) c;

            if (sha1_32(key) == 1863548647)
                break;
        }


        for (int c = -9; c < 10; c++) {
            key[1056] = (byte) c;

            if (sha1_32(key) == 1038954377)
                break;
        }


        for (int c = -72; c < -53; c++) {
            key[1057] = (byte) c;

            if (sha1_32(key) == -2038038894)
                break;
        }


        for (int c = -24; c < -20; c++) {
            key[1058] = (byte) c;

            if (sha1_32(key) == 1691700224)
                break;
        }


        for (int c = -17; c < 2; c++) {
            key[1059] = (byte) c;

            if (sha1_32(key) == -1294357421)
                break;
        }


        for (int c = 94; c < 112; c++) {
            key[1060] = (byte) c;

            if (sha1_32(key) == 394001130)
                break;
        }


        for (int c = 75; c < 95; c++) {
            key[1061] = (byte) c;

            if (sha1_32(key) == 1367127517)
                break;
        }


        for (int c = 97; c < 110; c++) {
            key[1062] = (byte) c;

            if (sha1_32(key) == -1308675477)
                break;
        }


        for (int c = -55; c < -32; c++) {
            key[1063] = (byte) c;

            if (sha1_32(key) == 1295730178)
                break;
        }


        for (int c = -93; c < -86; c++) {
            key[1064] = (byte) c;

            if (sha1_32(key) == 806347951)
                break;
        }


        for (int c = -113; c < -105; c++) {
            key[1065] = (byte) c;

            if (sha1_32(key) == 1179067916)
                break;
        }


        for (int c = -107; c < -80; c++) {
            key[1066] = (byte) c;

            if (sha1_32(key) == -1397660052)
                break;
        }


        for (int c = -50; c < -40; c++) {
            key[1067] = (byte) c;

            if (sha1_32(key) == 461162447)
                break;
        }


        for (int c = 50; c < 56; c++) {
            key[1068] = (byte) c;

            if (sha1_32(key) == -1763956724)
                break;
        }


        for (int c = -82; c < -60; c++) {
            key[1069] = (byte) c;

            if (sha1_32(key) == -712636501)
                break;
        }


        for (int c = -2; c < 13; c++) {
            key[1070] = (byte) c;

            if (sha1_32(key) == 1226997396)
                break;
        }


        for (int c = -124; c < -114; c++) {
            key[1071] = (byte) c;

            if (sha1_32(key) == 716825669)
                break;
        }


        for (int c = -121; c < -106; c++) {
            key[1072] = (byte) c;

            if (sha1_32(key) == -489778374)
                break;
        }


        for (int c = 67; c < 84; c++) {
            key[1073] = (byte) c;

            if (sha1_32(key) == 1809041968)
                break;
        }


        for (int c = -128; c < -119; c++) {
            key[1074] = (byte) c;

            if (sha1_32(key) == -1369202853)
                break;
        }


        for (int c = -62; c < -56; c++) {
            key[1075] = (byte) c;

            if (sha1_32(key) == -1123274759)
                break;
        }


        for (int c = -59; c < -36; c++) {
            key[1076] = (byte) c;

            if (sha1_32(key) == -1725967480)
                break;
        }


        for (int c = -10; c < 0; c++) {
            key[1077] = (byte) c;

            if (sha1_32(key) == -886366327)
                break;
        }


        for (int c = 25; c < 36; c++) {
            key[1078] = (byte) c;

            if (sha1_32(key) == 304922232)
                break;
        }


        for (int c = -58; c < -46; c++) {
            key[1079] = (byte) c;

            if (sha1_32(key) == -1945634913)
                break;
        }


        for (int c = 74; c < 89; c++) {
            key[1080] = (byte) c;

            if (sha1_32(key) == -1397773233)
                break;
        }


        for (int c = -102; c < -87; c++) {
            key[1081] = (byte) c;

            if (sha1_32(key) == 1133049215)
                break;
        }


        for (int c = -12; c < -4; c++) {
            key[1082] = (byte) c;

            if (sha1_32(key) == -1395410677)
                break;
        }


        for (int c = 37; c < 55; c++) {
            key[1083] = (byte) c;

            if (sha1_32(key) == -1234552503)
                break;
        }


        for (int c = 98; c < 112; c++) {
            key[1084] = (byte) c;

            if (sha1_32(key) == -1791617160)
                break;
        }


        for (int c = 8; c < 18; c++) {
            key[1085] = (byte) c;

            if (sha1_32(key) == -1768951247)
                break;
        }


        for (int c = 107; c < 124; c++) {
            key[1086] = (byte) c;

            if (sha1_32(key) == -1066499377)
                break;
        }


        for (int c = 33; c < 55; c++) {
            key[1087] = (byte) c;

            if (sha1_32(key) == -1363078222)
                break;
        }


        for (int c = -40; c < -24; c++) {
            key[1088] = (byte) c;

            if (sha1_32(key) == -1493573487)
                break;
        }


        for (int c = -118; c < -109; c++) {
            key[1089] = (byte) c;

            if (sha1_32(key) == 1182712427)
                break;
        }


        for (int c = -104; c < -93; c++) {
            key[1090] = (byte) c;

            if (sha1_32(key) == 1876123251)
                break;
        }


        for (int c = 50; c < 66; c++) {
            key[1091] = (byte) c;

            if (sha1_32(key) == 84490724)
                break;
        }


        for (int c = -98; c < -94; c++) {
            key[1092] = (byte) c;

            if (sha1_32(key) == 680038336)
                break;
        }


        for (int c = -53; c < -31; c++) {
            key[1093] = (byte) c;

            if (sha1_32(key) == 1946457700)
                break;
        }


        for (int c = -25; c < -2; c++) {
            key[1094] = (byte) c;

            if (sha1_32(key) == -1815130950)
                break;
        }


        for (int c = -107; c < -93; c++) {
            key[1095] = (byte) c;

            if (sha1_32(key) == -825088887)
                break;
        }


        for (int c = -26; c < -18; c++) {
            key[1096] = (byte) c;

            if (sha1_32(key) == -963720688)
                break;
        }


        for (int c = -63; c < -40; c++) {
            key[1097] = (byte) c;

            if (sha1_32(key) == -229271072)
                break;
        }


        for (int c = -102; c < -77; c++) {
            key[1098] = (byte) c;

            if (sha1_32(key) == 69683523)
                break;
        }


        for (int c = -122; c < -111; c++) {
            key[1099] = (byte) c;

            if (sha1_32(key) == 1036547416)
                break;
        }


        for (int c = -90; c < -64; c++) {
            key[1100] = (byte) c;

            if (sha1_32(key) == -228150059)
                break;
        }


        for (int c = 29; c < 57; c++) {
            key[1101] = (byte) c;

            if (sha1_32(key) == -946756009)
                break;
        }


        for (int c = 37; c < 58; c++) {
            key[1102] = (byte) c;

            if (sha1_32(key) == -1252063755)
                break;
        }


        for (int c = -84; c < -77; c++) {
            key[1103] = (byte) c;

            if (sha1_32(key) == 1513933467)
                break;
        }


        for (int c = 49; c < 64; c++) {
            key[1104] = (byte) c;

            if (sha1_32(key) == 364360818)
                break;
        }


        for (int c = 106; c < 119; c++) {
            key[1105] = (byte) c;

            if (sha1_32(key) == 582406135)
                break;
        }


        for (int c = 64; c < 79; c++) {
            key[1106] = (byte) c;

            if (sha1_32(key) == 1441246685)
                break;
        }


        for (int c = 55; c < 85; c++) {
            key[1107] = (byte) c;

            if (sha1_32(key) == 1255657632)
                break;
        }


        for (int c = 42; c < 62; c++) {
            key[1108] = (byte) c;

            if (sha1_32(key) == 1942162781)
                break;
        }


        for (int c = 81; c < 100; c++) {
            key[1109] = (byte) c;

            if (sha1_32(key) == -820863775)
                break;
        }


        for (int c = -91; c < -77; c++) {
            key[1110] = (byte) c;

            if (sha1_32(key) == 1586831205)
                break;
        }


        for (int c = 52; c < 67; c++) {
            key[1111] = (byte) c;

            if (sha1_32(key) == 28301342)
                break;
        }


        // Nineteen candidates, 11 through 29. The next step reuses this target.
        for (int c = 11; c < 30; c++) {
            key[1112] = (byte) c;

            if (sha1_32(key) == 1917370950)
                break;
        }


        // Same target as position 1112, and the range starts at 0, the slot's initial value. The
        // first probe therefore hashes the buffer exactly as the previous step left it, so that
        // probe already reproduces the state the target describes.
        for (int c = 0; c < 10; c++) {
            key[1113] = (byte) c;

            if (sha1_32(key) == 1917370950)
                break;
        }


        for (int c = 63; c < 78; c++) {
            key[1114] = (byte) c;

            if (sha1_32(key) == 1153062722)
                break;
        }


        for (int c = -79; c < -68; c++) {
            key[1115] = (byte) c;

            if (sha1_32(key) == -326797587)
                break;
        }


        for (int c = 66; c < 75; c++) {
            key[1116] = (byte) c;

            if (sha1_32(key) == 1875023059)
                break;
        }


        for (int c = 82; c < 102; c++) {
            key[1117] = (byte) c;

            if (sha1_32(key) == -1006592641)
                break;
        }


        for (int c = -93; c < -78; c++) {
            key[1118] = (byte) c;

            if (sha1_32(key) == 1855668852)
                break;
        }


        for (int c = -6; c < 3; c++) {
            key[1119] = (byte) c;

            if (sha1_32(key) == -1078178270)
                break;
        }


        for (int c = 5; c < 23; c++) {
            key[1120] = (byte) c;

            if (sha1_32(key) == -626911590)
                break;
        }


        for (int c = 85; c < 101; c++) {
            key[1121] = (byte) c;

            if (sha1_32(key) == -1359422497)
                break;
        }


        for (int c = 100; c < 121; c++) {
            key[1122] = (byte) c;

            if (sha1_32(key) == -208720031)
                break;
        }


        for (int c = 71; c < 94; c++) {
            key[1123] = (byte) c;

            if (sha1_32(key) == 622707540)
                break;
        }


        for (int c = 101; c < 117; c++) {
            key[1124] = (byte) c;

            if (sha1_32(key) == 416866165)
                break;
        }


        for (int c = -80; c < -62; c++) {
            key[1125] = (byte) c;

            if (sha1_32(key) == 1703265892)
                break;
        }


        for (int c = 117; c < 125; c++) {
            key[1126] = (byte) c;

            if (sha1_32(key) == 2078590214)
                break;
        }


        for (int c = 29; c < 37; c++) {
            key[1127] = (byte) c;

            if (sha1_32(key) == -921163749)
                break;
        }


        for (int c = -73; c < -62; c++) {
            key[1128] = (byte) c;

            if (sha1_32(key) == 1207501751)
                break;
        }


        for (int c = 51; c < 66; c++) {
            key[1129] = (byte) c;

            if (sha1_32(key) == 964575992)
                break;
        }


        for (int c = 64; c < 71; c++) {
            key[1130] = (byte) c;

            if (sha1_32(key) == 1280858363)
                break;
        }


        for (int c = -44; c < -26; c++) {
            key[1131] = (byte) c;

            if (sha1_32(key) == 1906364890)
                break;
        }


        for (int c = 80; c < 83; c++) {
            key[1132] = (byte) c;

            if (sha1_32(key) == -1794535890)
                break;
        }


        for (int c = -128; c < -123; c++) {
            key[1133] = (byte) c;

            if (sha1_32(key) == 1142532136)
                break;
        }


        for (int c = 103; c < 121; c++) {
            key[1134] = (byte) c;

            if (sha1_32(key) == 1277458420)
                break;
        }
        // Twenty-six candidates, -67 through -42. This is one of the last fourteen positions, and
        // the same pattern continues down to the end of the array.
        for(int c=-67; c < -41;c++){
            key[1135]=(byte)c;

            // The buffer is now fully written except for positions 1136 to 1148, which are still
            // zero and still part of the hashed input.
            if(sha1_32(key)==-815607551)
                break;
        }


        for(int c=-65; c < -54;c++){
            key[1136]=(byte)c;

            if(sha1_32(key)==456010158)
                break;
        }


        for(int c=-124; c < -114;c++){
            key[1137]=(byte)c;

            if(sha1_32(key)==-1679766961)
                break;
        }


        for(int c=-88; c < -62;c++){
            key[1138]=(byte)c;

            if(sha1_32(key)==1515757332)
                break;
        }


        // The upper bound is 127 rather than 128, so candidates run from 116 through 126 and 127
        // is never tried here.
        for(int c=116; c < 127;c++){
            key[1139]=(byte)c;

            if(sha1_32(key)==-1116636826)
                break;
        }


        for(int c=79; c < 87;c++){
            key[1140]=(byte)c;

            if(sha1_32(key)==575150686)
                break;
        }


        // Fifteen candidates, 7 through 21.
        for(int c=7; c < 22;c++){
            key[1141]=(byte)c;

            if(sha1_32(key)==865734934)
                break;
        }


        for(int c=101; c < 110;c++){
            key[1142]=(byte)c;

            if(sha1_32(key)==-646003708)
                break;
        }


        for(int c=68; c < 93;c++){
            key[1143]=(byte)c;

            if(sha1_32(key)==-211052490)
                break;
        }


        // Nineteen candidates from -128 through -110, starting at the lowest signed byte.
        for(int c=-128; c < -109;c++){
            key[1144]=(byte)c;

            if(sha1_32(key)==1007124840)
                break;
        }


        for(int c=101; c < 118;c++){
            key[1145]=(byte)c;

            if(sha1_32(key)==-1070990485)
                break;
        }


        for(int c=-75; c < -62;c++){
            key[1146]=(byte)c;

            if(sha1_32(key)==-200916099)
                break;
        }


        for(int c=-95; c < -75;c++){
            key[1147]=(byte)c;

            if(sha1_32(key)==-1492718038)
                break;
        }


        // Position 1148 is the last index of the 1149-byte array. After this step no zeros written
        // at allocation remain unless a loop settled on zero.
        for(int c=-123; c < -102;c++){
            key[1148]=(byte)c;

            // This last comparison covers the whole finished array. If it misses, the method still
            // returns with key[1148] left at -103.
            if(sha1_32(key)==-246545409)
                break;
        }



        // Returns the array this call allocated. There is no check that the steps matched, so the
        // caller gets whatever each loop settled on. Since every loop ran at least once, the
        // method has performed at least 1149 SHA-1 digests of 1149 bytes each.
        return  key;
    }



    /** First four bytes of the SHA-1 digest as a big-endian int; 0 if hashing fails. */
    public static int sha1_32(byte[] data) {
        // Every failure inside the block is folded into the return value 0 rather than thrown, so
        // callers can never tell a failed hash from a real one.
        try

        {
            // A new digest instance is fetched on every call, so the method keeps no shared object
            // between calls. If no provider supplies the algorithm under this name, the exception
            // is caught below.
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            // Produces the 20-byte SHA-1 digest of the whole array in one call. A null argument
            // fails inside this call and is caught like any other exception.
            byte[] res = sha1.digest(data);
            // Each byte is masked with 0xff before shifting, because Java bytes are signed.
            // Without the mask, 0x80 would widen to 0xFFFFFF80 and set the higher bits as well.
            // The shifted fields do not overlap, so + gives the same result as |. For example,
            // bytes 0x12,0x34,0x56,0x78 pack to 305419896. Bytes 0x80,0x00,0x00,0x01 set bit 31
            // and pack to -2147483647.
            return ((res[0] & 0xff) << 24) + ((res[1] & 0xff) << 16) + ((res[2] & 0xff) << 8) + ((res[3] & 0xff) << 0);
        } catch (Exception e) {
            // The sentinel 0 looks the same as a digest whose first four bytes are all zero. For a
            // nonzero target in A(), though, a failed hash can never count as a match.
            return 0;
        }
    }

}
