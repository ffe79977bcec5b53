/*
 * Rewrites sequences of chunks at an interchunk transfer step: each public rule method gets the
 * matched chunks w1..wN and the blank strings between them, edits the chunks' target-side tags in
 * place, and writes the result to out as ^...$ units. The ApertiumRE fields decide which part of a
 * chunk tl, sl and tlSet read or replace, so every tag test and rewrite goes through them. Many
 * rules first replace <art> with <def>, <GD> with <m> and <ND> with <sg>, and some copy gender and
 * number onto a <pp> chunk from a neighbouring chunk. Many multi-chunk rules emit the chunks in
 * reverse order but keep capitalisation tied to position, because copycase takes the case of the
 * first emitted unit from w1's source lemma. The only instance field any shown method writes is
 * var_nombre.
 */
package raldetro;

import java.io.IOException;

import org.apertium.interchunk.InterchunkWord;
import org.apertium.transfer.ApertiumRE;
import org.apertium.transfer.TransferWord;
import org.apertium.transfer.WordList;
import org.apertium.transfer.generated.GeneratedTransferBase;

public class apertium_eu_en_eu_en_t2x extends GeneratedTransferBase
{

  /**
   * Each pattern picks out one bracketed tag inside a chunk, so the equality tests below compare
   * whole tags such as <sg>, and tlSet swaps that tag for another while the rest of the chunk
   * stays as it was.
   */
  ApertiumRE attr_pers = new ApertiumRE("<(?:p1|p2|p3|PD)>");
  ApertiumRE attr_gen = new ApertiumRE("<(?:mf|GD|nt|m|f)>");
  ApertiumRE attr_nbr = new ApertiumRE("<(?:sg|pl|sp|ND)>");
  ApertiumRE attr_temps = new ApertiumRE("<(?:pres|past|ifip|pprs|subs|pfut|inf|pri|cni|fti|ger|pp)>");
  ApertiumRE attr_tipus_det = new ApertiumRE("<(?:art|def|ind|num)>");
  ApertiumRE attr_a_adv = new ApertiumRE("<(?:adv|pr)>");
  /**
   * Phrase-type tag; rules 7, 8, 10, 13 and 24 overwrite it with <SPR-SN> when the following chunk
   * has <pr> in the attr_a_adv position.
   */
  ApertiumRE attr_a_SP = new ApertiumRE("<S(?:PR-SN|PGEN|Vneg|PR|V)>");
  /**
   * Read from a verb chunk and glued onto the reciprocal lemma in rules 38, 39 and 40 in place of
   * that lemma's own tags.
   */
  ApertiumRE attr_valor_NK = new ApertiumRE("<NK_(?:HK|HU|NI|ZK|GU|ZU|HI)>");
  /**
   * Lemma: a run of characters other than '<', where a quoted "<" also counts as part of the run,
   * so it stops at the first real tag.
   */
  ApertiumRE attr_lem = new ApertiumRE("(([^<]|\"\\<\")+)");
  ApertiumRE attr_lemq = new ApertiumRE("\\#[- _][^<]+");
  ApertiumRE attr_lemh = new ApertiumRE("(([^<#]|\"\\<\"|\"\\#\")+)");
  /**
   * Whole chunk text; rules emit it this way once they have finished editing its tags.
   */
  ApertiumRE attr_whole = new ApertiumRE("(.+)");
  /**
   * The first run of adjacent tags, which is the one that directly follows the lemma; tags inside
   * the braces come later in the string.
   */
  ApertiumRE attr_tags = new ApertiumRE("((<[^>]+>)+)");
  ApertiumRE attr_chname = new ApertiumRE("(\\{([^/]+)\\/)");
  /**
   * Everything from the first '{' to the end, which holds the chunk's inner units; it is appended
   * unchanged after a rebuilt lemma and tags.
   */
  ApertiumRE attr_chcontent = new ApertiumRE("(\\{.+)");
  ApertiumRE attr_content = new ApertiumRE("(\\{.+)");

  /**
   * Of these four fields, only var_nombre is written in the shown methods, by macro_nombre_SN and
   * rule54__punt.
   */
  String var_EOS = "";
  String var_genere = "";
  String var_nombre = "";
  String var_fifrase = "yes";

  /**
   * Built once per instance from two fixed entries.
   */
  WordList list_SV_personals = new WordList(new String[] {"vbconj", "have_pp"});

  /**
   * Writes the trailing blank that the four-chunk and five-chunk rules (45, 46, 50, 51) pass in. A
   * single space is dropped and anything else, including an empty string, is appended as is; w1
   * and w2 are only passed on to logCall.
   */
  private void macro_f_bcond(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("macro_f_bcond", w1, sep1, w2);
    if (!sep1.equals(" ")) out.append(sep1);
}

  /**
   * Sets var_nombre from w1's number tag: <pl> gives <pl>, while <sg>, <sp>, <ND> or no match all
   * give <sg>, so var_nombre only ever holds one of those two values.
   */
  private void macro_nombre_SN(Appendable out, InterchunkWord w1)
      throws IOException
        {
    if (debug) logCall("macro_nombre_SN", w1);
    if (w1.tl(attr_nbr).equals("<sg>"))
      var_nombre = "<sg>";
    else if (w1.tl(attr_nbr).equals("<pl>"))
      var_nombre = "<pl>";
    else
      var_nombre = "<sg>";}

  /**
   * Returns false to the base class for every input; it holds no state and is not used by the
   * rules here.
   */
  public boolean isOutputChunked()
  {
    return false;
  }

  /**
   * A single noun-phrase chunk only gets the <art> to <def> and <ND> to <sg> swaps and is then
   * written out whole; its gender tag is left unchanged.
   */
  public void rule0__SN(Appendable out, InterchunkWord w1)
      throws IOException
        {
    if (debug) logCall("rule0__SN", w1);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');}

  /**
   * Emits three units in the order w3, w2, w1. The outer two are rebuilt from their target lemma,
   * tags and braces, with case copied by position: the first emitted unit takes the case of w1's
   * source lemma and the last takes the case of w2's.
   */
  public void rule10__SPR__PREPGEN__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule10__SPR__PREPGEN__SN", w1, sep1, w2, sep2, w3);
    // Both outer chunks are normalised before any text is built, because the rebuilt units read
    // their tags back through tl afterwards.
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    // Runs after the normalising steps and before text3 is built, so the emitted w1 carries
    // <SPR-SN> in place of its former phrase-type tag.
    if (w2.tl(attr_a_adv).equals("<pr>"))
      w1.tlSet(attr_a_SP, "<SPR-SN>");
    // Example: if w1's source lemma starts with a capital and w3's target lemma is all lower case,
    // copycase gives w3's lemma a capital start, so the sentence-initial capital stays at the
    // front after reordering.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    // The middle chunk is passed through unchanged; only the separators around it keep their
    // places.
    String text2 = (""+w2.tl(attr_whole));
    if (text2.length() >0) out.append('^').append(text2).append('$');
    out.append(sep2);
    String text3 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text3.length() >0) out.append('^').append(text3).append('$');}

  /**
   * Same reordering and normalisation as rule10, but the phrase-type tag of w1 is never changed.
   */
  public void rule11__SN__PREPGEN__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule11__SN__PREPGEN__SN", w1, sep1, w2, sep2, w3);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text4 = (""+w2.tl(attr_whole));
    if (text4.length() >0) out.append('^').append(text4).append('$');
    out.append(sep2);
    String text5 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text5.length() >0) out.append('^').append(text5).append('$');}

  /**
   * Same as rule11 for a noun phrase followed by a genitive preposition and a prepositional
   * phrase.
   */
  public void rule12__SN__PREPGEN__SPR(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule12__SN__PREPGEN__SPR", w1, sep1, w2, sep2, w3);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text6 = (""+w2.tl(attr_whole));
    if (text6.length() >0) out.append('^').append(text6).append('$');
    out.append(sep2);
    String text7 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text7.length() >0) out.append('^').append(text7).append('$');}

  /**
   * Four-chunk version of rule10: w1 and w3 are normalised, w2 and w4 are not, and the <pr> test
   * on w2 can still change w1's phrase-type tag.
   */
  public void rule13__SPR__PREPGEN__SPGEN__SADV(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4)
      throws IOException
        {
    if (debug) logCall("rule13__SPR__PREPGEN__SPGEN__SADV", w1, sep1, w2, sep2, w3, sep3, w4);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w2.tl(attr_a_adv).equals("<pr>"))
      w1.tlSet(attr_a_SP, "<SPR-SN>");
    // Output order is w4, w3, w2, w1.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w4.tl(attr_lem))+w4.tl(attr_tags)+w4.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    // The blanks stay where they were in the input: sep1 follows the first emitted unit and sep3
    // comes just before w1, so only the chunks move.
    out.append(sep1);
    String text8 = (""+w3.tl(attr_whole));
    if (text8.length() >0) out.append('^').append(text8).append('$');
    out.append(sep2);
    String text9 = (""+w2.tl(attr_whole));
    if (text9.length() >0) out.append('^').append(text9).append('$');
    out.append(sep3);
    String text10 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text10.length() >0) out.append('^').append(text10).append('$');}

  /**
   * Swaps the two chunks; when the second chunk has <adv> in the attr_a_adv position, an extra
   * literal unit followed by a space goes in between them.
   */
  public void rule14__SN__PREP(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule14__SN__PREP", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    // The inserted unit comes after sep1, so the output reads w2, sep1, the literal unit, one
    // space, then w1.
    if (w2.tl(attr_a_adv).equals("<adv>"))
    {
      out.append('^').append("de").append("<PREP>").append("{^of").append("<pr>").append("$}").append('$');
      out.append(" ");
    }
    String text11 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text11.length() >0) out.append('^').append(text11).append('$');}

  /**
   * Comparison pattern: the middle chunk's lemma is always replaced, w1 gets the full
   * normalisation, and w3 only has its gender and number fixed, since its determiner tag is never
   * tested.
   */
  public void rule15__SN_prn__baino__SAcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule15__SN_prn__baino__SAcomp", w1, sep1, w2, sep2, w3);
    // Only the lemma changes, so the emitted middle unit is "baino-que" followed by w2's own tags
    // and braces.
    w2.tlSet(attr_lem, "baino-que");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text12 = (""+w2.tl(attr_whole));
    if (text12.length() >0) out.append('^').append(text12).append('$');
    out.append(sep2);
    String text13 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text13.length() >0) out.append('^').append(text13).append('$');}

  /**
   * The new lemma depends on w1's determiner type: <num> gives "baino-de" and any other value
   * gives "baino-que". The choice is made before w1 is normalised, but that step only rewrites
   * <art>, so the order does not change which branch is taken.
   */
  public void rule16__SN_prn__baino__SADVcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule16__SN_prn__baino__SADVcomp", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<num>"))
      w2.tlSet(attr_lem, "baino-de");
    else
      w2.tlSet(attr_lem, "baino-que");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text14 = (""+w2.tl(attr_whole));
    if (text14.length() >0) out.append('^').append(text14).append('$');
    out.append(sep2);
    String text15 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text15.length() >0) out.append('^').append(text15).append('$');}

  /**
   * Only w3 is normalised here; w1 is emitted last with its tags as they came in.
   */
  public void rule17__SADV__baino__SNcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule17__SADV__baino__SNcomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text16 = (""+w2.tl(attr_whole));
    if (text16.length() >0) out.append('^').append(text16).append('$');
    out.append(sep2);
    String text17 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text17.length() >0) out.append('^').append(text17).append('$');}

  /**
   * Same as rule17 with a prepositional phrase as the third chunk.
   */
  public void rule18__SADV__baino__SPRnogencomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule18__SADV__baino__SPRnogencomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text18 = (""+w2.tl(attr_whole));
    if (text18.length() >0) out.append('^').append(text18).append('$');
    out.append(sep2);
    String text19 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text19.length() >0) out.append('^').append(text19).append('$');}

  /**
   * No tags are normalised; only the middle lemma is replaced before the two outer chunks are
   * swapped.
   */
  public void rule19__SADV__baino__SADVcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule19__SADV__baino__SADVcomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text20 = (""+w2.tl(attr_whole));
    if (text20.length() >0) out.append('^').append(text20).append('$');
    out.append(sep2);
    String text21 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text21.length() >0) out.append('^').append(text21).append('$');}

  /**
   * A lone adjective-phrase chunk gets only the <ND> to <sg> swap; its determiner and gender tags
   * are left as they are.
   */
  public void rule1__SA(Appendable out, InterchunkWord w1)
      throws IOException
        {
    if (debug) logCall("rule1__SA", w1);
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');}

  /**
   * Like rule17, but w3's determiner tag is not touched; only its gender and number are fixed.
   */
  public void rule20__SADV__baino__SAcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule20__SADV__baino__SAcomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text22 = (""+w2.tl(attr_whole));
    if (text22.length() >0) out.append('^').append(text22).append('$');
    out.append(sep2);
    String text23 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text23.length() >0) out.append('^').append(text23).append('$');}

  /**
   * Both outer chunks are fully normalised before the swap, and the middle lemma is forced to
   * "baino-que".
   */
  public void rule21__SPR__baino__SNcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule21__SPR__baino__SNcomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text24 = (""+w2.tl(attr_whole));
    if (text24.length() >0) out.append('^').append(text24).append('$');
    out.append(sep2);
    String text25 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text25.length() >0) out.append('^').append(text25).append('$');}

  /**
   * w1 gets all three swaps and w3 only gender and number, matching the adjective-phrase handling
   * in rule15.
   */
  public void rule22__SPR__baino__SAcomp(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule22__SPR__baino__SAcomp", w1, sep1, w2, sep2, w3);
    w2.tlSet(attr_lem, "baino-que");
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text26 = (""+w2.tl(attr_whole));
    if (text26.length() >0) out.append('^').append(text26).append('$');
    out.append(sep2);
    String text27 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text27.length() >0) out.append('^').append(text27).append('$');}

  /**
   * Swaps a <pp> chunk and the following chunk without normalising either; when the second chunk
   * has <adv>, a literal unit with lemma "of" and one space are inserted after sep1.
   */
  public void rule23__pp__PREP(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule23__pp__PREP", w1, sep1, w2);
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    if (w2.tl(attr_a_adv).equals("<adv>"))
    {
      out.append('^').append("of").append("<PREP>").append("{^of").append("<pr>").append("$}").append('$');
      out.append(" ");
    }
    String text28 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text28.length() >0) out.append('^').append(text28).append('$');}

  /**
   * Swaps the two chunks after the <pr> test; no determiner, gender or number swaps are done here.
   */
  public void rule24__SPVERB__PREP(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule24__SPVERB__PREP", w1, sep1, w2);
    if (w2.tl(attr_a_adv).equals("<pr>"))
      w1.tlSet(attr_a_SP, "<SPR-SN>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text29 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text29.length() >0) out.append('^').append(text29).append('$');}

  /**
   * w1 is normalised and then placed after w2, with each position keeping its original
   * capitalisation.
   */
  public void rule25__SN__SVsub(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule25__SN__SVsub", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text30 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text30.length() >0) out.append('^').append(text30).append('$');}

  /**
   * w1 follows w2 in gender and number only when w1 has <pp> in the attr_temps position; otherwise
   * the placeholders fall back to <m> and <sg>. w2 is normalised first, so a <GD> or <ND> on w2 is
   * never copied onto w1.
   */
  public void rule26__SPGEN__SN__SVsub(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule26__SPGEN__SN__SVsub", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    // Example: w1 with <GD> and <pp> next to w2 with <f> ends up <f>; if w2 has <mf>, or w1 is not
    // <pp>, w1 gets <m>.
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w2.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    // Example: w1 with <ND> and <pp> next to w2 with <pl> becomes <pl>; w2 with <sp> makes w1
    // <sg>.
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    // Emits w3, w2 and w1 in that order, with w2 written whole; w3 is never normalised.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text31 = (""+w2.tl(attr_whole));
    if (text31.length() >0) out.append('^').append(text31).append('$');
    out.append(sep2);
    String text32 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text32.length() >0) out.append('^').append(text32).append('$');}

  /**
   * Same swap as rule25, for a prepositional phrase before a subordinate verb chunk.
   */
  public void rule27__SPR__SVsub(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule27__SPR__SVsub", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text33 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text33.length() >0) out.append('^').append(text33).append('$');}

  /**
   * Here the noun phrase is the second chunk, so w2 is the one normalised before the two chunks
   * trade places.
   */
  public void rule28__tzeko__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule28__tzeko__SN", w1, sep1, w2);
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text34 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text34.length() >0) out.append('^').append(text34).append('$');}

  /**
   * w1 and w3 are both normalised and trade places, and the middle chunk is passed through
   * unchanged.
   */
  public void rule29__SN__tzeko__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule29__SN__tzeko__SN", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text35 = (""+w2.tl(attr_whole));
    if (text35.length() >0) out.append('^').append(text35).append('$');
    out.append(sep2);
    String text36 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text36.length() >0) out.append('^').append(text36).append('$');}

  /**
   * A lone prepositional-phrase chunk gets the <art> and <ND> swaps and is then written out whole.
   */
  public void rule2__SPR(Appendable out, InterchunkWord w1)
      throws IOException
        {
    if (debug) logCall("rule2__SPR", w1);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');}

  /**
   * w1 agrees with w2 in the same way as in rule26; w4 is normalised separately and is emitted
   * first, with w1's case.
   */
  public void rule30__SPGEN__SN__tzeko__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4)
      throws IOException
        {
    if (debug) logCall("rule30__SPGEN__SN__tzeko__SN", w1, sep1, w2, sep2, w3, sep3, w4);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w4.tl(attr_tipus_det).equals("<art>"))
      w4.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w2.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    // Runs after w2's <ND> has already become <sg>, so a <pp> w1 at worst copies <sg> and never
    // copies <ND>.
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    // Emits w4, w3, w2, w1: the two middle chunks are written whole, and the outer two swap places
    // and case.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w4.tl(attr_lem))+w4.tl(attr_tags)+w4.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text37 = (""+w3.tl(attr_whole));
    if (text37.length() >0) out.append('^').append(text37).append('$');
    out.append(sep2);
    String text38 = (""+w2.tl(attr_whole));
    if (text38.length() >0) out.append('^').append(text38).append('$');
    out.append(sep3);
    String text39 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text39.length() >0) out.append('^').append(text39).append('$');}

  /**
   * Only gender and number are fixed on the adjective phrase before it moves behind w2.
   */
  public void rule31__SA__izan(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule31__SA__izan", w1, sep1, w2);
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text40 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text40.length() >0) out.append('^').append(text40).append('$');}

  /**
   * Unlike most rules, the last unit takes its case from w3's source lemma rather than w2's, so
   * w1's lemma follows the capitalisation of the chunk whose place it takes.
   */
  public void rule32__SVconj__querel__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule32__SVconj__querel__SN", w1, sep1, w2, sep2, w3);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text41 = (""+w2.tl(attr_whole));
    if (text41.length() >0) out.append('^').append(text41).append('$');
    out.append(sep2);
    String text42 = (TransferWord.copycase(w3.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text42.length() >0) out.append('^').append(text42).append('$');}

  /**
   * Only w4 is normalised. The output always starts with w4 in w1's case, then sep1, w3 and sep2;
   * what follows depends on w1's person.
   */
  public void rule33__prnsubj__SVconj__querel__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4)
      throws IOException
        {
    if (debug) logCall("rule33__prnsubj__SVconj__querel__SN", w1, sep1, w2, sep2, w3, sep3, w4);
    if (w4.tl(attr_tipus_det).equals("<art>"))
      w4.tlSet(attr_tipus_det, "<def>");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w4.tl(attr_lem))+w4.tl(attr_tags)+w4.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text43 = (""+w3.tl(attr_whole));
    if (text43.length() >0) out.append('^').append(text43).append('$');
    out.append(sep2);
    // Any person tag other than <p3>, including no match, writes w1 with w4's case, then sep3,
    // then w2 rebuilt from its own lemma with no case copy.
    if (!w1.tl(attr_pers).equals("<p3>"))
    {
      String text44 = (TransferWord.copycase(w4.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
      if (text44.length() >0) out.append('^').append(text44).append('$');
      out.append(sep3);
      String text45 = (""+w2.tl(attr_lem)+w2.tl(attr_tags)+w2.tl(attr_chcontent));
      if (text45.length() >0) out.append('^').append(text45).append('$');
    }
    else
    {
      // For <p3>, w1 and sep3 are left out and only w2 is written, taking its case from w4's
      // source lemma.
      String text46 = (TransferWord.copycase(w4.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
      if (text46.length() >0) out.append('^').append(text46).append('$');
    }}

  /**
   * Same as rule32 with a prepositional phrase as the third chunk; the last unit again takes its
   * case from w3.
   */
  public void rule34__SVconj__querel__SPR(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule34__SVconj__querel__SPR", w1, sep1, w2, sep2, w3);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text48 = (""+w2.tl(attr_whole));
    if (text48.length() >0) out.append('^').append(text48).append('$');
    out.append(sep2);
    String text49 = (TransferWord.copycase(w3.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text49.length() >0) out.append('^').append(text49).append('$');}

  /**
   * Same steps as rule32 under another rule name.
   */
  public void rule35__SVconj__querel__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule35__SVconj__querel__SN", w1, sep1, w2, sep2, w3);
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text50 = (""+w2.tl(attr_whole));
    if (text50.length() >0) out.append('^').append(text50).append('$');
    out.append(sep2);
    String text51 = (TransferWord.copycase(w3.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text51.length() >0) out.append('^').append(text51).append('$');}

  /**
   * w1 is normalised, then the two chunks swap places and case.
   */
  public void rule36__SN__si(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule36__SN__si", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text52 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text52.length() >0) out.append('^').append(text52).append('$');}

  /**
   * Same agreement as rule26: w2 is normalised first, and w1 copies its gender and number only
   * when w1 is <pp>.
   */
  public void rule37__SPGEN__SN__si(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule37__SPGEN__SN__si", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w2.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text53 = (""+w2.tl(attr_whole));
    if (text53.length() >0) out.append('^').append(text53).append('$');
    out.append(sep2);
    String text54 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text54.length() >0) out.append('^').append(text54).append('$');}

  /**
   * w1's lemma is replaced with a fixed one in w1's own case; w1 is then written with w2's
   * attr_valor_NK tag in place of its own tags, followed by w2 written whole.
   */
  public void rule38__elkar__SVconj(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule38__elkar__SVconj", w1, sep1, w2);
    w1.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem),(""+"elkar-prn")));
    // Tags: the lemma is followed directly by the verb's attr_valor_NK match and then w1's braces,
    // so w1's tags are left out of the emitted unit.
    String text = (""+w1.tl(attr_lem)+w2.tl(attr_valor_NK)+w1.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text55 = (""+w2.tl(attr_whole));
    if (text55.length() >0) out.append('^').append(text55).append('$');}

  /**
   * Writes the rebuilt w1 followed by sep1 and the verb w3; w2 and sep2 are not written, so this
   * rule removes the middle chunk.
   */
  public void rule39__elkar_post__procl__SVconj(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule39__elkar_post__procl__SVconj", w1, sep1, w2, sep2, w3);
    w1.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem),(""+"elkar-pr-prn")));
    String text = (""+w1.tl(attr_lem)+w3.tl(attr_valor_NK)+w1.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text56 = (""+w3.tl(attr_whole));
    if (text56.length() >0) out.append('^').append(text56).append('$');}

  /**
   * Only number agreement is done here; no gender tag of either chunk is read or changed.
   */
  public void rule3__SPGEN__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule3__SPGEN__SN", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    // Example: w1 with <ND> and <pp> next to w2 with <pl> gets <pl>; if w2 is <sp>, or w1 has any
    // other tense value, w1 gets <sg>.
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text57 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text57.length() >0) out.append('^').append(text57).append('$');}

  /**
   * The reciprocal chunk w3 gets a fixed lemma in w1's case. Output is w3 with w2's attr_valor_NK
   * tag, then sep1 and w2 whole; w1 and sep2 are not written.
   */
  public void rule40__procl__SVconj__elkar_post(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule40__procl__SVconj__elkar_post", w1, sep1, w2, sep2, w3);
    w3.tlSet(attr_lem, TransferWord.copycase(w1.sl(attr_lem),(""+"elkar-pr-prn")));
    String text = (""+w3.tl(attr_lem)+w2.tl(attr_valor_NK)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text58 = (""+w2.tl(attr_whole));
    if (text58.length() >0) out.append('^').append(text58).append('$');}

  /**
   * Swaps a verb chunk with the following chunk without changing any tags.
   */
  public void rule41__SVconj__cnjadv1(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule41__SVconj__cnjadv1", w1, sep1, w2);
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text60 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text60.length() >0) out.append('^').append(text60).append('$');}

  /**
   * Emits w3, w1, w2: the last chunk moves to the front in w1's case, w1 follows in w2's case, and
   * w2 is written whole at the end.
   */
  public void rule42__ez__SVconj__cnjadv1(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule42__ez__SVconj__cnjadv1", w1, sep1, w2, sep2, w3);
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text61 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text61.length() >0) out.append('^').append(text61).append('$');
    out.append(sep2);
    String text62 = (""+w2.tl(attr_whole));
    if (text62.length() >0) out.append('^').append(text62).append('$');}

  /**
   * Swaps the two chunks; a literal unit and one space are inserted between them when w2's lemma
   * is "advgen", and this test ignores case.
   */
  public void rule43__pp__cnjadv2(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule43__pp__cnjadv2", w1, sep1, w2);
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    if (w2.tl(attr_lem).equalsIgnoreCase("advgen"))
    {
      out.append('^').append("de").append("<PREP>").append("{^of").append("<pr>").append("$}").append('$');
      out.append(" ");
    }
    String text63 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text63.length() >0) out.append('^').append(text63).append('$');}

  /**
   * Copies person and number from w1 onto w2, sets w2's tense from w3's lemma, and then emits w3,
   * w1, w2.
   */
  public void rule44__prnpers__pp__cnjadv2(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule44__prnpers__pp__cnjadv2", w1, sep1, w2, sep2, w3);
    // Copied before the tense is chosen; if either tag is missing on one side, what tl and tlSet
    // do with it is up to the library.
    w2.tlSet(attr_pers, w1.tl(attr_pers));
    w2.tlSet(attr_nbr, w1.tl(attr_nbr));
    // Exact, case-sensitive comparisons: "ezean" gives <pri>, "ezik" gives <prs>, and any other
    // lemma leaves w2's tense as it was.
    if (w3.tl(attr_lem).equals("ezean"))
      w2.tlSet(attr_temps, "<pri>");
    else if (w3.tl(attr_lem).equals("ezik"))
      w2.tlSet(attr_temps, "<prs>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text64 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text64.length() >0) out.append('^').append(text64).append('$');
    out.append(sep2);
    String text65 = (""+w2.tl(attr_whole));
    if (text65.length() >0) out.append('^').append(text65).append('$');}

  /**
   * The verb w4 takes person and number from w2, then has its tense remapped. Output is w1, w4, w3
   * in that order, followed by the trailing blank through macro_f_bcond; w2 itself is not written.
   */
  public void rule45__ez__ukan_izan__SN__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4)
      throws IOException
        {
    if (debug) logCall("rule45__ez__ukan_izan__SN__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4);
    w4.tlSet(attr_pers, w2.tl(attr_pers));
    w4.tlSet(attr_nbr, w2.tl(attr_nbr));
    // Only one branch applies: <pfut> becomes <fti>, <ger> becomes <pri>, and <pp> keeps its tag
    // but gets the lemma "posahaver_pp"; other tenses are left as they are.
    if (w4.tl(attr_temps).equals("<pfut>"))
      w4.tlSet(attr_temps, "<fti>");
    else if (w4.tl(attr_temps).equals("<ger>"))
      w4.tlSet(attr_temps, "<pri>");
    else if (w4.tl(attr_temps).equals("<pp>"))
      w4.tlSet(attr_lem, "posahaver_pp");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text3 = (""+w4.tl(attr_whole));
    if (text3.length() >0) out.append('^').append(text3).append('$');
    out.append(sep2);
    // Exact lemma matches swap the noun phrase for a fixed literal unit; "inortxo" and "nehor"
    // give the same unit, and any other lemma writes the normalised w3.
    if (w3.tl(attr_lem).equals("ezer"))
      out.append('^').append("anything").append("<SN>").append("{^anything").append("<prn><tn><m><sg>").append("$}").append('$');
    else if (w3.tl(attr_lem).equals("ezertxo"))
      out.append('^').append("anything_at_all").append("<SN>").append("{^anything at all").append("<prn><tn><m><sg>").append("$}").append('$');
    else if ((w3.tl(attr_lem).equals("inortxo") || w3.tl(attr_lem).equals("nehor")))
      out.append('^').append("anybody").append("<SN>").append("{^anybody").append("<prn><tn><m><sg>").append("$}").append('$');
    else
    {
      String text2 = (""+w3.tl(attr_whole));
      if (text2.length() >0) out.append('^').append(text2).append('$');
    }
    // Passes sep3 so that the blank after the noun phrase is kept unless it is a single space.
    macro_f_bcond(out, w3, sep3, w4);
}

  /**
   * Same verb rewrite and output order as rule45, but w3 is an adverb phrase written whole with no
   * lemma swaps or normalisation.
   */
  public void rule46__ez__ukan_izan__SADV__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4)
      throws IOException
        {
    if (debug) logCall("rule46__ez__ukan_izan__SADV__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4);
    w4.tlSet(attr_pers, w2.tl(attr_pers));
    w4.tlSet(attr_nbr, w2.tl(attr_nbr));
    if (w4.tl(attr_temps).equals("<pfut>"))
      w4.tlSet(attr_temps, "<fti>");
    else if (w4.tl(attr_temps).equals("<ger>"))
      w4.tlSet(attr_temps, "<pri>");
    else if (w4.tl(attr_temps).equals("<pp>"))
      w4.tlSet(attr_lem, "posahaver_pp");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text3 = (""+w4.tl(attr_whole));
    if (text3.length() >0) out.append('^').append(text3).append('$');
    out.append(sep2);
    String text4 = (""+w3.tl(attr_whole));
    if (text4.length() >0) out.append('^').append(text4).append('$');
    macro_f_bcond(out, w3, sep3, w4);
}

  /**
   * After the verb rewrite on w5, w3's lemma is forced to "que_enviar". Output is w3 (w1's case),
   * w1 (w2's case), w5, w4; w2 and sep3 are not written.
   */
  public void rule47__ez__ukan_izan__que__SN__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5)
      throws IOException
        {
    if (debug) logCall("rule47__ez__ukan_izan__que__SN__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5);
    w5.tlSet(attr_pers, w2.tl(attr_pers));
    w5.tlSet(attr_nbr, w2.tl(attr_nbr));
    if (w5.tl(attr_temps).equals("<pfut>"))
      w5.tlSet(attr_temps, "<fti>");
    else if (w5.tl(attr_temps).equals("<ger>"))
      w5.tlSet(attr_temps, "<pri>");
    else if (w5.tl(attr_temps).equals("<pp>"))
      w5.tlSet(attr_lem, "posahaver_pp");
    // Set before text is built, so the first emitted unit has this lemma followed by w3's own tags
    // and braces.
    w3.tlSet(attr_lem, "que_enviar");
    if (w4.tl(attr_tipus_det).equals("<art>"))
      w4.tlSet(attr_tipus_det, "<def>");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    // sep2 comes before the rewritten verb and sep4 before the noun phrase, which keeps the noun
    // phrase last.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text66 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text66.length() >0) out.append('^').append(text66).append('$');
    out.append(sep2);
    String text67 = (""+w5.tl(attr_whole));
    if (text67.length() >0) out.append('^').append(text67).append('$');
    out.append(sep4);
    String text68 = (""+w4.tl(attr_whole));
    if (text68.length() >0) out.append('^').append(text68).append('$');}

  /**
   * Same as rule47 with an adjective phrase as w4, which gets only the gender and number swaps.
   */
  public void rule48__ez__izan__que__SA__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5)
      throws IOException
        {
    if (debug) logCall("rule48__ez__izan__que__SA__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5);
    w5.tlSet(attr_pers, w2.tl(attr_pers));
    w5.tlSet(attr_nbr, w2.tl(attr_nbr));
    if (w5.tl(attr_temps).equals("<pfut>"))
      w5.tlSet(attr_temps, "<fti>");
    else if (w5.tl(attr_temps).equals("<ger>"))
      w5.tlSet(attr_temps, "<pri>");
    else if (w5.tl(attr_temps).equals("<pp>"))
      w5.tlSet(attr_lem, "posahaver_pp");
    w3.tlSet(attr_lem, "que_enviar");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text69 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text69.length() >0) out.append('^').append(text69).append('$');
    out.append(sep2);
    String text70 = (""+w5.tl(attr_whole));
    if (text70.length() >0) out.append('^').append(text70).append('$');
    out.append(sep4);
    String text71 = (""+w4.tl(attr_whole));
    if (text71.length() >0) out.append('^').append(text71).append('$');}

  /**
   * Six-chunk form of rule47: the verb w6 takes person and number from w2, and the output is w3,
   * w1, w6, w5, w4 with w2 and sep3 left out.
   */
  public void rule49__ez__ukan_izan__que__SN__SADV__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5, String sep5, InterchunkWord w6)
      throws IOException
        {
    if (debug) logCall("rule49__ez__ukan_izan__que__SN__SADV__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5, sep5, w6);
    w6.tlSet(attr_pers, w2.tl(attr_pers));
    w6.tlSet(attr_nbr, w2.tl(attr_nbr));
    if (w6.tl(attr_temps).equals("<pfut>"))
      w6.tlSet(attr_temps, "<fti>");
    else if (w6.tl(attr_temps).equals("<ger>"))
      w6.tlSet(attr_temps, "<pri>");
    else if (w6.tl(attr_temps).equals("<pp>"))
      w6.tlSet(attr_lem, "posahaver_pp");
    w3.tlSet(attr_lem, "que_enviar");
    if (w4.tl(attr_tipus_det).equals("<art>"))
      w4.tlSet(attr_tipus_det, "<def>");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text72 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text72.length() >0) out.append('^').append(text72).append('$');
    out.append(sep2);
    String text73 = (""+w6.tl(attr_whole));
    if (text73.length() >0) out.append('^').append(text73).append('$');
    out.append(sep4);
    String text74 = (""+w5.tl(attr_whole));
    if (text74.length() >0) out.append('^').append(text74).append('$');
    out.append(sep5);
    String text75 = (""+w4.tl(attr_whole));
    if (text75.length() >0) out.append('^').append(text75).append('$');}

  /**
   * w1 agrees with the normalised w2 as in rule26, then the two chunks swap places and case.
   */
  public void rule4__SPGEN__SPR(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule4__SPGEN__SPR", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w2.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text76 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text76.length() >0) out.append('^').append(text76).append('$');}

  /**
   * Same verb rewrite as rule45, but person and number come from w3, which is not written. Output
   * is w1, w2, w5, w4, then the trailing blank sep4 through macro_f_bcond.
   */
  public void rule50__ez__procl__ukan_izan__SN__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5)
      throws IOException
        {
    if (debug) logCall("rule50__ez__procl__ukan_izan__SN__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5);
    w5.tlSet(attr_pers, w3.tl(attr_pers));
    w5.tlSet(attr_nbr, w3.tl(attr_nbr));
    if (w5.tl(attr_temps).equals("<pfut>"))
      w5.tlSet(attr_temps, "<fti>");
    else if (w5.tl(attr_temps).equals("<ger>"))
      w5.tlSet(attr_temps, "<pri>");
    else if (w5.tl(attr_temps).equals("<pp>"))
      w5.tlSet(attr_lem, "posahaver_pp");
    if (w4.tl(attr_tipus_det).equals("<art>"))
      w4.tlSet(attr_tipus_det, "<def>");
    if (w4.tl(attr_gen).equals("<GD>"))
      w4.tlSet(attr_gen, "<m>");
    if (w4.tl(attr_nbr).equals("<ND>"))
      w4.tlSet(attr_nbr, "<sg>");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text2 = (""+w2.tl(attr_whole));
    if (text2.length() >0) out.append('^').append(text2).append('$');
    out.append(sep2);
    String text77 = (""+w5.tl(attr_whole));
    if (text77.length() >0) out.append('^').append(text77).append('$');
    out.append(sep3);
    String text3 = (""+w4.tl(attr_whole));
    if (text3.length() >0) out.append('^').append(text3).append('$');
    // w4 and w5 are only logged; the macro appends sep4 unless it is a single space.
    macro_f_bcond(out, w4, sep4, w5);
}

  /**
   * Same as rule50, but w4 is written whole with no normalisation.
   */
  public void rule51__ez__procl__ukan_izan__SADV__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5)
      throws IOException
        {
    if (debug) logCall("rule51__ez__procl__ukan_izan__SADV__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5);
    w5.tlSet(attr_pers, w3.tl(attr_pers));
    w5.tlSet(attr_nbr, w3.tl(attr_nbr));
    if (w5.tl(attr_temps).equals("<pfut>"))
      w5.tlSet(attr_temps, "<fti>");
    else if (w5.tl(attr_temps).equals("<ger>"))
      w5.tlSet(attr_temps, "<pri>");
    else if (w5.tl(attr_temps).equals("<pp>"))
      w5.tlSet(attr_lem, "posahaver_pp");
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text2 = (""+w2.tl(attr_whole));
    if (text2.length() >0) out.append('^').append(text2).append('$');
    out.append(sep2);
    String text77 = (""+w5.tl(attr_whole));
    if (text77.length() >0) out.append('^').append(text77).append('$');
    out.append(sep3);
    String text3 = (""+w4.tl(attr_whole));
    if (text3.length() >0) out.append('^').append(text3).append('$');
    macro_f_bcond(out, w4, sep4, w5);
}

  /**
   * The verb w6 takes person and number from w3, and w4's lemma becomes "que_enviar". Output is
   * w4, w1, w2, w6, w5; w3 and sep2 are not written.
   */
  public void rule52__ez__procl__ukan_izan__que__SN__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5, String sep5, InterchunkWord w6)
      throws IOException
        {
    if (debug) logCall("rule52__ez__procl__ukan_izan__que__SN__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5, sep5, w6);
    w6.tlSet(attr_pers, w3.tl(attr_pers));
    w6.tlSet(attr_nbr, w3.tl(attr_nbr));
    if (w6.tl(attr_temps).equals("<pfut>"))
      w6.tlSet(attr_temps, "<fti>");
    else if (w6.tl(attr_temps).equals("<ger>"))
      w6.tlSet(attr_temps, "<pri>");
    else if (w6.tl(attr_temps).equals("<pp>"))
      w6.tlSet(attr_lem, "posahaver_pp");
    w4.tlSet(attr_lem, "que_enviar");
    if (w5.tl(attr_tipus_det).equals("<art>"))
      w5.tlSet(attr_tipus_det, "<def>");
    if (w5.tl(attr_gen).equals("<GD>"))
      w5.tlSet(attr_gen, "<m>");
    if (w5.tl(attr_nbr).equals("<ND>"))
      w5.tlSet(attr_nbr, "<sg>");
    // w4 comes first in w1's case and w1 second in w2's case, and sep3 is reused after w1 in place
    // of sep2.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w4.tl(attr_lem))+w4.tl(attr_tags)+w4.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text78 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text78.length() >0) out.append('^').append(text78).append('$');
    out.append(sep3);
    String text79 = (""+w2.tl(attr_whole));
    if (text79.length() >0) out.append('^').append(text79).append('$');
    out.append(sep4);
    String text80 = (""+w6.tl(attr_whole));
    if (text80.length() >0) out.append('^').append(text80).append('$');
    out.append(sep5);
    String text81 = (""+w5.tl(attr_whole));
    if (text81.length() >0) out.append('^').append(text81).append('$');}

  /**
   * Seven-chunk form of rule52: the verb w7 takes person and number from w3. Output is w4, w1, w2,
   * w7, w6, w5, with w3 and sep4 left out.
   */
  public void rule53__ez__procl__ukan_izan__que__SN__SADV__formasnopersonales(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3, String sep3, InterchunkWord w4, String sep4, InterchunkWord w5, String sep5, InterchunkWord w6, String sep6, InterchunkWord w7)
      throws IOException
        {
    if (debug) logCall("rule53__ez__procl__ukan_izan__que__SN__SADV__formasnopersonales", w1, sep1, w2, sep2, w3, sep3, w4, sep4, w5, sep5, w6, sep6, w7);
    w7.tlSet(attr_pers, w3.tl(attr_pers));
    w7.tlSet(attr_nbr, w3.tl(attr_nbr));
    if (w7.tl(attr_temps).equals("<pfut>"))
      w7.tlSet(attr_temps, "<fti>");
    else if (w7.tl(attr_temps).equals("<ger>"))
      w7.tlSet(attr_temps, "<pri>");
    else if (w7.tl(attr_temps).equals("<pp>"))
      w7.tlSet(attr_lem, "posahaver_pp");
    w4.tlSet(attr_lem, "que_enviar");
    if (w5.tl(attr_tipus_det).equals("<art>"))
      w5.tlSet(attr_tipus_det, "<def>");
    if (w5.tl(attr_gen).equals("<GD>"))
      w5.tlSet(attr_gen, "<m>");
    if (w5.tl(attr_nbr).equals("<ND>"))
      w5.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w4.tl(attr_lem))+w4.tl(attr_tags)+w4.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text82 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text82.length() >0) out.append('^').append(text82).append('$');
    out.append(sep2);
    String text83 = (""+w2.tl(attr_whole));
    if (text83.length() >0) out.append('^').append(text83).append('$');
    out.append(sep3);
    String text84 = (""+w7.tl(attr_whole));
    if (text84.length() >0) out.append('^').append(text84).append('$');
    out.append(sep5);
    String text85 = (""+w6.tl(attr_whole));
    if (text85.length() >0) out.append('^').append(text85).append('$');
    out.append(sep6);
    String text86 = (""+w5.tl(attr_whole));
    if (text86.length() >0) out.append('^').append(text86).append('$');}

  /**
   * Resets var_nombre to <sg> at punctuation and writes the chunk unchanged.
   */
  public void rule54__punt(Appendable out, InterchunkWord w1)
      throws IOException
        {
    if (debug) logCall("rule54__punt", w1);
    var_nombre = "<sg>";
    String text = (""+w1.tl(attr_whole));
    if (text.length() >0) out.append('^').append(text).append('$');}

  /**
   * Only w1 is normalised before the two chunks swap places and case.
   */
  public void rule5__SPGEN__SADV(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule5__SPGEN__SADV", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text87 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text87.length() >0) out.append('^').append(text87).append('$');}

  /**
   * Both chunks get the full normalisation, and w1's gender and number fall back to <m> and <sg>
   * with no agreement step.
   */
  public void rule6__SPR__PADV(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule6__SPR__PADV", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text88 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text88.length() >0) out.append('^').append(text88).append('$');}

  /**
   * w1 is normalised and may be relabelled <SPR-SN> before it moves behind w2.
   */
  public void rule7__SPR__PREP(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2)
      throws IOException
        {
    if (debug) logCall("rule7__SPR__PREP", w1, sep1, w2);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w1.tl(attr_gen).equals("<GD>"))
      w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      w1.tlSet(attr_nbr, "<sg>");
    if (w2.tl(attr_a_adv).equals("<pr>"))
      w1.tlSet(attr_a_SP, "<SPR-SN>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w2.tl(attr_lem))+w2.tl(attr_tags)+w2.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text89 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text89.length() >0) out.append('^').append(text89).append('$');}

  /**
   * w1 agrees with w2 as in rule26; the <pr> test on w3 relabels w2, which is then written whole
   * in the middle.
   */
  public void rule8__SPGEN__SPR__PREP(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule8__SPGEN__SPR__PREP", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_gen).equals("<GD>"))
      w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w2.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w2.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w2.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    if (w3.tl(attr_a_adv).equals("<pr>"))
      w2.tlSet(attr_a_SP, "<SPR-SN>");
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text90 = (""+w2.tl(attr_whole));
    if (text90.length() >0) out.append('^').append(text90).append('$');
    out.append(sep2);
    String text91 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text91.length() >0) out.append('^').append(text91).append('$');}

  /**
   * All three chunks get <art> replaced. Both w2 and w1 take gender and number from the last chunk
   * w3, each only when it is itself <pp>, and w3 is normalised first so its <GD> and <ND> are
   * never copied.
   */
  public void rule9__SPGEN__SPGEN__SN(Appendable out, InterchunkWord w1, String sep1, InterchunkWord w2, String sep2, InterchunkWord w3)
      throws IOException
        {
    if (debug) logCall("rule9__SPGEN__SPGEN__SN", w1, sep1, w2, sep2, w3);
    if (w1.tl(attr_tipus_det).equals("<art>"))
      w1.tlSet(attr_tipus_det, "<def>");
    if (w2.tl(attr_tipus_det).equals("<art>"))
      w2.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_tipus_det).equals("<art>"))
      w3.tlSet(attr_tipus_det, "<def>");
    if (w3.tl(attr_gen).equals("<GD>"))
      w3.tlSet(attr_gen, "<m>");
    if (w3.tl(attr_nbr).equals("<ND>"))
      w3.tlSet(attr_nbr, "<sg>");
    // w2 is settled before w1, but w1 reads w3 rather than w2, so the order of these two blocks
    // does not change w1's result.
    if (w2.tl(attr_gen).equals("<GD>"))
      if ((w2.tl(attr_temps).equals("<pp>") && !w3.tl(attr_gen).equals("<mf>")))
        w2.tlSet(attr_gen, w3.tl(attr_gen));
      else
        w2.tlSet(attr_gen, "<m>");
    if (w2.tl(attr_nbr).equals("<ND>"))
      if ((w2.tl(attr_temps).equals("<pp>") && !w3.tl(attr_nbr).equals("<sp>")))
        w2.tlSet(attr_nbr, w3.tl(attr_nbr));
      else
        w2.tlSet(attr_nbr, "<sg>");
    if (w1.tl(attr_gen).equals("<GD>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w3.tl(attr_gen).equals("<mf>")))
        w1.tlSet(attr_gen, w3.tl(attr_gen));
      else
        w1.tlSet(attr_gen, "<m>");
    if (w1.tl(attr_nbr).equals("<ND>"))
      if ((w1.tl(attr_temps).equals("<pp>") && !w3.tl(attr_nbr).equals("<sp>")))
        w1.tlSet(attr_nbr, w3.tl(attr_nbr));
      else
        w1.tlSet(attr_nbr, "<sg>");
    // Emits w3, w2, w1: the outer chunks swap places and case, and w2 is written whole between
    // them.
    String text = (TransferWord.copycase(w1.sl(attr_lem),w3.tl(attr_lem))+w3.tl(attr_tags)+w3.tl(attr_chcontent));
    if (text.length() >0) out.append('^').append(text).append('$');
    out.append(sep1);
    String text92 = (""+w2.tl(attr_whole));
    if (text92.length() >0) out.append('^').append(text92).append('$');
    out.append(sep2);
    String text93 = (TransferWord.copycase(w2.sl(attr_lem),w1.tl(attr_lem))+w1.tl(attr_tags)+w1.tl(attr_chcontent));
    if (text93.length() >0) out.append('^').append(text93).append('$');}
}
