/*
 * Decrypts a stream of 8-byte cipher blocks as it is read and serves the plaintext through the
 * normal InputStream calls. fillBuffer reads one full block from a buffered wrapper, processBlock
 * decrypts it with BlockCipher using a KeySchedule built from the expanded key, and read, skip and
 * available hand out its bytes. One byte of lookahead tells fillBuffer when the block just read is
 * the last one, whose final byte says how many trailing bytes to drop. In mode 2 each block is
 * also XORed with the previous ciphertext block, starting from the IV, as in CBC decryption. All
 * state is per instance and meant for one reader.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CipherBlockInputStream
  extends FilterInputStream
{
  /**
   * Both this and cycleLength are set to 100, so the equality check in fillBuffer holds and every
   * block is decrypted.
   */
  private final int maxBlocks;
  private final int cycleLength;
  /**
   * Clamped to 3..16 in the constructor.
   */
  private final int rounds;
  /**
   * Holds ciphertext until processBlock runs, then the plaintext being read.
   */
  private byte[] block;
  /**
   * Previous ciphertext block for mode 2; starts as a copy of the IV.
   */
  private byte[] feedbackBlock;
  /**
   * Saves the ciphertext before in-place decryption overwrites it, so it can become the next
   * feedback block.
   */
  private byte[] nextFeedbackBlock;
  private int[] blockWords;
  /**
   * Index of the next byte to return; 8 means the block is used up and fillBuffer must load
   * another.
   */
  private int readPos;
  /**
   * Usable bytes in block: 8, or fewer for the final block once padding is removed.
   */
  private int validLength;
  private int mode;
  private KeySchedule keySchedule;
  private int blockCounter;
  /**
   * One-byte lookahead; Integer.MAX_VALUE means not yet read, and a negative value means the
   * underlying stream has ended.
   */
  private int nextByte;

  private CipherBlockInputStream(InputStream in, int[] keyExpanded, byte[] iv, int roundCount, boolean hasLength, int mode, byte cipherOpt)
          throws IOException
  {
    // fillBuffer reads single bytes for lookahead, so the source is wrapped in a 4096-byte buffer.
    super(new BufferedInputStream(in, 4096));
    this.blockCounter = 1;
    this.nextByte = Integer.MAX_VALUE;
    // For example, roundCount 20 gives 16 rounds and 1 gives 3.
    this.rounds = Math.min(Math.max(roundCount, 3), 16);
    this.block = new byte[8];
    this.feedbackBlock = new byte[8];
    this.nextFeedbackBlock = new byte[8];
    this.blockWords = new int[2];
    // Starting both at 8 makes the first read load and decrypt a block.
    this.readPos = 8;
    this.validLength = 8;
    this.mode = mode;
    // The IV is only read in mode 2.
    if (mode == 2) {
      System.arraycopy(iv, 0, this.feedbackBlock, 0, 8);
    }
    // Built once and reused for every block.
    this.keySchedule = new KeySchedule(keyExpanded, this.rounds, true, false);
    this.maxBlocks = 100;
    this.cycleLength = 100;
  }

  /**
   * The hasLength argument is not passed on; false and 0 are passed instead.
   */
  public CipherBlockInputStream(InputStream in, int[] keyExpanded, byte[] iv, int roundCount, boolean hasLength, int mode)
          throws IOException
  {
    this(in, keyExpanded, iv, roundCount, false, mode, (byte) 0);
  }

  public final int read()
          throws IOException
  {
    fillBuffer();
    if (this.readPos >= this.validLength) {
      return -1;
    }
    return (this.block[(this.readPos++)] & 0xFF);
  }

  public final int read(byte[] dst, int off, int len)
          throws IOException
  {
    // Example: len 10 with only 6 bytes left stops at i = off + 6 and returns 10 - 4 = 6; with
    // none left it returns -1; len 0 returns 0.
    int end = off + len;

    for (int i = off; i < end; i++)
    {
      fillBuffer();
      if (this.readPos >= this.validLength) {
        return i == off ? -1 : len - (end - i);
      }
      dst[i] = this.block[(this.readPos++)];
    }
    return len;
  }

  public final long skip(long n)
          throws IOException
  {
    long i;
    // Skips one byte at a time through read, so each skipped block is still decrypted; returns the
    // count skipped, 0 when n is 0 or less.
    for (i = 0L; (i < n) && (read() != -1); i += 1L) {}
    return i;
  }

  public final int available()
          throws IOException
  {
    // May block while it loads and decrypts the next block; counts only the bytes left in the
    // current block.
    fillBuffer();
    return this.validLength - this.readPos;
  }

  // Decrypts the current 8-byte block in place; mode 2 chains it with the previous ciphertext block
  private void processBlock()
  {
    if (this.mode == 2) {
      System.arraycopy(this.block, 0, this.nextFeedbackBlock, 0, this.block.length);
    }
    // Packs bytes 0..3 big-endian, e.g. 01 02 03 04 becomes 0x01020304; the masks stop sign
    // extension of negative bytes.
    int low = (this.block[0] << 24 & 0xFF000000) + (this.block[1] << 16 & 0xFF0000) + (this.block[2] << 8 & 0xFF00) + (this.block[3] & 0xFF);

    int high = (this.block[4] << 24 & 0xFF000000) + (this.block[5] << 16 & 0xFF0000) + (this.block[6] << 8 & 0xFF00) + (this.block[7] & 0xFF);

    BlockCipher.processBlock(low, high, false, this.rounds, this.keySchedule.forward, this.keySchedule.reverse, this.blockWords);
    int[] output = this.blockWords;
    low = output[0];
    high = output[1];
    // The two result words go back into block in the same big-endian order.
    this.block[0] = ((byte) (low >> 24));
    this.block[1] = ((byte) (low >> 16));
    this.block[2] = ((byte) (low >> 8));
    this.block[3] = ((byte) low);
    this.block[4] = ((byte) (high >> 24));
    this.block[5] = ((byte) (high >> 16));
    this.block[6] = ((byte) (high >> 8));
    this.block[7] = ((byte) high);
    if (this.mode == 2)
    {
      for (int i = 0; i < 8; i++) {
        this.block[i] = ((byte) (this.block[i] ^ this.feedbackBlock[i]));
      }
      // This ciphertext is XORed into the next block.
      System.arraycopy(this.nextFeedbackBlock, 0, this.feedbackBlock, 0, this.nextFeedbackBlock.length);
    }
  }

  // Reads and decrypts the next block once the current one is consumed; the last block carries its padding length
  private int fillBuffer()
          throws IOException
  {
    // The lookahead byte is only read once, on the first call.
    if (this.nextByte == Integer.MAX_VALUE) {
      this.nextByte = this.in.read();
    }
    if (this.readPos == 8)
    {
      // The lookahead byte becomes the first byte of the new block.
      this.block[0] = ((byte) this.nextByte);
      if (this.nextByte < 0) {
        throw new IllegalStateException("unexpected block size");
      }
      int off = 1;
      // in.read may return fewer bytes than asked, so it loops until the block is full or the
      // stream ends.
      do
      {
        int r = this.in.read(this.block, off, 8 - off);
        if (r <= 0) {
          break;
        }
        off += r;
      } while (off < 8);
      if (off < 8) {
        throw new IllegalStateException("unexpected block size");
      }
      if (this.maxBlocks == this.cycleLength) {
        processBlock();
      } else {
        if (this.blockCounter <= this.maxBlocks) {
          processBlock();
        }
        if (this.blockCounter < this.cycleLength) {
          this.blockCounter += 1;
        } else {
          this.blockCounter = 1;
        }
      }
      // Reading one byte ahead shows whether this block is the last.
      this.nextByte = this.in.read();
      this.readPos = 0;
      // In the last block the final byte gives the padding length, e.g. 3 gives 5 usable bytes.
      this.validLength = (this.nextByte < 0 ? 8 - (this.block[7] & 0xFF) : 8);
    }
    return this.validLength;
  }

  public final boolean markSupported()
  {
    return false;
  }
}
