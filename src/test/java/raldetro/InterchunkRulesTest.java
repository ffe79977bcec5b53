/*
 * Checks the chunk-level rules of apertium_eu_en_eu_en_t2x by feeding stream text to RunRule.run.
 * RunRule.run splits the text into chunks and blanks, passes them in order to the named rule
 * method, and returns what the rule appended, together with any text around the units. Each
 * expected string therefore shows how a rule reorders chunks, rewrites their tags or lemmas and
 * places the blanks.
 */
package raldetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The chunk-level stage, run the way the example runs it: on stream text. */
class InterchunkRulesTest {

    /**
     * A new rule object for every call keeps its debug flag at the false default, so nothing is
     * traced to standard error.
     */
    private static String run(String rule, String input) throws Exception {
        return RunRule.run(new apertium_eu_en_eu_en_t2x(), rule, input);
    }

    @Test
    void singleChunksResolveArtAndNdAndLeaveOtherValues() throws Exception {
        // The inner '$' sits inside braces, so RunRule reads the whole text as one chunk; <art>
        // becomes <def> and <ND> becomes <sg>.
        assertEquals("^sn<SN><def><sg>{^a<n>$}$", run("rule0__SN", "^sn<SN><art><ND>{^a<n>$}$"));
        assertEquals("^sn<SN><ind><pl>{^a<n>$}$", run("rule0__SN", "^sn<SN><ind><pl>{^a<n>$}$"));
        assertEquals("^sa<SA><f><sg>{^a<adj>$}$", run("rule1__SA", "^sa<SA><f><ND>{^a<adj>$}$"));
        assertEquals("^sp<SPR><def><sg>{^a<n>$}$", run("rule2__SPR", "^sp<SPR><art><ND>{^a<n>$}$"));
        assertEquals("^punt<sent>{^.<sent>$}$", run("rule54__punt", "^punt<sent>{^.<sent>$}$"));
    }

    @Test
    void reorderingCarriesTheInitialCapitalAndMarksSprSn() throws Exception {
        // The SN chunk moves to the front and takes the capital from the first position, so "Sp"
        // becomes "sp" and "sn" becomes "Sn"; blanks [1] and [2] keep their places, and <GD><ND>
        // resolve to <m><sg>.
        assertEquals("^Sn<SN><def><f><pl>{^b<n>$}$[1]^de<PREPGEN><pr>{^of<pr>$}$[2]^sp<SPR-SN><def><m><sg>{^a<n>$}$",
                run("rule10__SPR__PREPGEN__SN",
                        "^Sp<SPR><art><GD><ND>{^a<n>$}$[1]^de<PREPGEN><pr>{^of<pr>$}$[2]^sn<SN><art><f><pl>{^b<n>$}$"));
    }

    @Test
    void participleTakesTheOtherChunksGenderAndNumber() throws Exception {
        // The chunk is followed by blank [1], so every stream built from it holds two chunks.
        String participle = "^gen<SPGEN><art><GD><ND><pp>{^a<n>$}$[1]";
        assertEquals("^sp<SPR><def><f><pl>{^b<n>$}$[1]^gen<SPGEN><def><f><pl><pp>{^a<n>$}$",
                run("rule4__SPGEN__SPR", participle + "^sp<SPR><art><f><pl>{^b<n>$}$"));
        // When the SPR chunk has only <mf><sp>, the participle gets <m><sg> instead.
        assertEquals("^sp<SPR><mf><sp>{^b<n>$}$[1]^gen<SPGEN><def><m><sg><pp>{^a<n>$}$",
                run("rule4__SPGEN__SPR", participle + "^sp<SPR><mf><sp>{^b<n>$}$"));
        // With <pres> instead of <pp>, the chunk gets <m><sg> whatever the SPR chunk has, and with
        // no <art> there is no <def>.
        assertEquals("^sp<SPR><f><pl>{^b<n>$}$[1]^gen<SPGEN><m><sg><pres>{^a<n>$}$",
                run("rule4__SPGEN__SPR", "^gen<SPGEN><GD><ND><pres>{^a<n>$}$[1]^sp<SPR><f><pl>{^b<n>$}$"));
    }

    @Test
    void ofChunkIsInsertedAfterAdvOrAdvgen() throws Exception {
        String sn = "^sn<SN><art><GD><ND>{^a<n>$}$[1]";
        // After <adv> a new "de" chunk and one space are written between the PREP chunk and the
        // moved SN chunk; after <pr>, as in the next case, no chunk is inserted.
        assertEquals("^gabe<PREP><adv>{^b<adv>$}$[1]^de<PREP>{^of<pr>$}$ ^sn<SN><def><m><sg>{^a<n>$}$",
                run("rule14__SN__PREP", sn + "^gabe<PREP><adv>{^b<adv>$}$"));
        assertEquals("^gabe<PREP><pr>{^b<pr>$}$[1]^sn<SN><def><m><sg>{^a<n>$}$",
                run("rule14__SN__PREP", sn + "^gabe<PREP><pr>{^b<pr>$}$"));
        // This rule inserts "of" as the chunk lemma, where rule14 inserts "de".
        assertEquals("^x<PREP><adv>{^b<adv>$}$[1]^of<PREP>{^of<pr>$}$ ^pp<SV><pp>{^a<vb>$}$",
                run("rule23__pp__PREP", "^pp<SV><pp>{^a<vb>$}$[1]^x<PREP><adv>{^b<adv>$}$"));
        // The chunk name "AdvGen" is lowercased to "advgen", and the participle chunk, moved last,
        // takes the capital as "Pp".
        assertEquals("^advgen<CNJADV>{^b<cnjadv>$}$[1]^de<PREP>{^of<pr>$}$ ^Pp<SV><pp>{^a<vb>$}$",
                run("rule43__pp__cnjadv2", "^pp<SV><pp>{^a<vb>$}$[1]^AdvGen<CNJADV>{^b<cnjadv>$}$"));
        assertEquals("^adv<CNJADV>{^b<cnjadv>$}$[1]^pp<SV><pp>{^a<vb>$}$",
                run("rule43__pp__cnjadv2", "^pp<SV><pp>{^a<vb>$}$[1]^adv<CNJADV>{^b<cnjadv>$}$"));
    }

    @Test
    void sprSnMarkOnlyBeforePr() throws Exception {
        // Only before <pr> is SPR renamed SPR-SN; the next case, before <adv>, keeps SPR, and
        // without <art> no <def> appears.
        assertEquals("^x<PREP><pr>{^b<pr>$}$[1]^sp<SPR-SN><def><m><sg>{^a<n>$}$",
                run("rule7__SPR__PREP", "^sp<SPR><art><GD><ND>{^a<n>$}$[1]^x<PREP><pr>{^b<pr>$}$"));
        assertEquals("^x<PREP><adv>{^b<adv>$}$[1]^sp<SPR><m><sg>{^a<n>$}$",
                run("rule7__SPR__PREP", "^sp<SPR><GD><ND>{^a<n>$}$[1]^x<PREP><adv>{^b<adv>$}$"));
    }

    @Test
    void comparativeParticleIsBainoDeAfterANumeral() throws Exception {
        // Both cases move the SADV chunk first and the SN chunk last; only the SN chunk's tags
        // differ between them.
        String rest = "{^a<prn>$}$[1]^baino<CMP>{^than<cnjsub>$}$[2]^sadv<SADV>{^b<adv>$}$";
        // A <num> chunk gives "baino-de"; the <art> chunk in the next case gives "baino-que".
        assertEquals("^sadv<SADV>{^b<adv>$}$[1]^baino-de<CMP>{^than<cnjsub>$}$[2]^sn<SN><num><pl>{^a<prn>$}$",
                run("rule16__SN_prn__baino__SADVcomp", "^sn<SN><num><pl>" + rest));
        assertEquals("^sadv<SADV>{^b<adv>$}$[1]^baino-que<CMP>{^than<cnjsub>$}$[2]^sn<SN><def><m><sg>{^a<prn>$}$",
                run("rule16__SN_prn__baino__SADVcomp", "^sn<SN><art><GD><ND>" + rest));
    }

    @Test
    void reciprocalPronounTakesTheVerbsNkTagInItsSourceCase() throws Exception {
        // The source is <NK_ZK>, but the output takes the verb's <NK_HK>, and the lemma keeps its
        // capital as "Elkar-prn".
        assertEquals("^Elkar-prn<NK_HK>{^a<prn>$}$[1]^vbconj<SV><NK_HK>{^b<vb>$}$",
                run("rule38__elkar__SVconj", "^Elkar<prn><NK_ZK>{^a<prn>$}$[1]^vbconj<SV><NK_HK>{^b<vb>$}$"));
        // The Procl chunk and blank [2] disappear; elkar moves first, takes the capital and the
        // verb's <NK_HU>.
        assertEquals("^Elkar-pr-prn<NK_HU>{^c<prn>$}$[1]^vbconj<SV><NK_HU>{^b<vb>$}$",
                run("rule40__procl__SVconj__elkar_post",
                        "^Procl<PRCL>{^a<prn>$}$[1]^vbconj<SV><NK_HU>{^b<vb>$}$[2]^elkar<prn>{^c<prn>$}$"));
    }

    /** rule45 on ez, an auxiliary in <p2><pl>, the chunk w3 and the verb w4. */
    private static String rule45(String w3, String w4, String sep3) throws Exception {
        // Blanks [1] and [2] are fixed; sep3 goes between w3 and w4.
        return run("rule45__ez__ukan_izan__SN__formasnopersonales", "^ez<NEG>{^not<adv>$}$[1]"
                + "^ukan<SV><p2><pl>{^have<vbhaver>$}$[2]" + w3 + sep3 + w4);
    }

    @Test
    void negatedVerbTakesTheAuxiliarysAgreement() throws Exception {
        // <p3><sg> becomes <p2><pl> from the auxiliary, <pfut> becomes <fti>, and the verb comes
        // before the SN chunk, with [3] moved to the end.
        assertEquals("^ez<NEG>{^not<adv>$}$[1]^ikusi<SV><p2><pl><fti>{^see<vblex>$}$[2]^sn<SN><def><sg>{^a<n>$}$[3]",
                rule45("^sn<SN><art><ND>{^a<n>$}$", "^ikusi<SV><p3><sg><pfut>{^see<vblex>$}$", "[3]"));
    }

    @Test
    void negatedVerbTenseRemap() throws Exception {
        String sn = "^sn<SN><def><sg>{^a<n>$}$";
        // <ger> maps to <pri>; in the next case <pp> keeps its tag but the lemma becomes
        // posahaver_pp; <pres> stays <pres>.
        assertEquals("^ez<NEG>{^not<adv>$}$[1]^ikusi<SV><p2><pl><pri>{^see<vblex>$}$[2]" + sn,
                rule45(sn, "^ikusi<SV><p3><sg><ger>{^see<vblex>$}$", " "));
        assertEquals("^ez<NEG>{^not<adv>$}$[1]^posahaver_pp<SV><p2><pl><pp>{^see<vblex>$}$[2]" + sn,
                rule45(sn, "^ikusi<SV><p3><sg><pp>{^see<vblex>$}$", " "));
        assertEquals("^ez<NEG>{^not<adv>$}$[1]^ikusi<SV><p2><pl><pres>{^see<vblex>$}$[2]" + sn + "  ",
                rule45(sn, "^ikusi<SV><p3><sg><pres>{^see<vblex>$}$", "  "));
    }

    @Test
    void negatedPronounsBecomeFixedChunks() throws Exception {
        String verb = "^ikusi<SV><p3><sg><pres>{^see<vblex>$}$";
        String start = "^ez<NEG>{^not<adv>$}$[1]^ikusi<SV><p2><pl><pres>{^see<vblex>$}$[2]";
        // Each pronoun chunk is replaced by a fixed chunk with its own inner word, and the input's
        // inner word a<prn> is dropped.
        assertEquals(start + "^anything<SN>{^anything<prn><tn><m><sg>$}$",
                rule45("^ezer<SN><ND>{^a<prn>$}$", verb, " "));
        assertEquals(start + "^anything_at_all<SN>{^anything at all<prn><tn><m><sg>$}$",
                rule45("^ezertxo<SN><ND>{^a<prn>$}$", verb, " "));
        assertEquals(start + "^anybody<SN>{^anybody<prn><tn><m><sg>$}$",
                rule45("^nehor<SN><ND>{^a<prn>$}$", verb, " "));
    }

    @Test
    void fourChunkReversalsWriteEachBlankOnce() throws Exception {
        // The four chunks come out in reverse order while " ", [a] and [b] stay in their original
        // order, one of each.
        assertEquals("^sadv<SADV>{^d$}$ ^spgen<SPGEN>{^c$}$[a]^prepgen<PREPGEN>{^b$}$[b]^spr<SPR>{^a$}$",
                run("rule13__SPR__PREPGEN__SPGEN__SADV",
                        "^spr<SPR>{^a$}$ ^prepgen<PREPGEN>{^b$}$[a]^spgen<SPGEN>{^c$}$[b]^sadv<SADV>{^d$}$"));
        String rule33 = "rule33__prnsubj__SVconj__querel__SN";
        String rest = "{^a$}$ ^vbconj<SV>{^b$}$[a]^que<REL>{^c$}$[b]^sn<SN><f><pl>{^d$}$";
        assertEquals("^sn<SN><f><pl>{^d$}$ ^que<REL>{^c$}$[a]^prn<SN><p1>{^a$}$[b]^vbconj<SV>{^b$}$",
                run(rule33, "^prn<SN><p1>" + rest));
        // With <p3> the pronoun chunk and blank [b] are both left out, so three chunks remain.
        assertEquals("^sn<SN><f><pl>{^d$}$ ^que<REL>{^c$}$[a]^vbconj<SV>{^b$}$", run(rule33, "^prn<SN><p3>" + rest));
    }

    @Test
    void pronounsTenseFollowsEzeanOrEzik() throws Exception {
        // The CNJADV chunk moves first and takes "Ni"'s capital, and the participle takes <p1><sg>
        // from the pronoun.
        String start = "^Ni<PRNPERS><p1><sg>{^I<prn>$}$[1]^pp<SV><p3><pl><pp>{^x<vb>$}$[2]";
        assertEquals("^Ezean<CNJADV>{^c$}$[1]^ni<PRNPERS><p1><sg>{^I<prn>$}$[2]^pp<SV><p1><sg><pri>{^x<vb>$}$",
                run("rule44__prnpers__pp__cnjadv2", start + "^ezean<CNJADV>{^c$}$"));
        assertEquals("^Ezik<CNJADV>{^c$}$[1]^ni<PRNPERS><p1><sg>{^I<prn>$}$[2]^pp<SV><p1><sg><prs>{^x<vb>$}$",
                run("rule44__prnpers__pp__cnjadv2", start + "^ezik<CNJADV>{^c$}$"));
        // Any conjunction other than ezean or ezik leaves the tense as <pp>.
        assertEquals("^Arren<CNJADV>{^c$}$[1]^ni<PRNPERS><p1><sg>{^I<prn>$}$[2]^pp<SV><p1><sg><pp>{^x<vb>$}$",
                run("rule44__prnpers__pp__cnjadv2", start + "^arren<CNJADV>{^c$}$"));
    }
}
